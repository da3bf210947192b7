/*
 * Wraps the injected ApiService share endpoints in suspend functions, each building a request
 * object and returning the service's ShareResponse.
 */
package com.evviren.mooncalendar.app.ui

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.ShareRequest
import com.evviren.mooncalendar.app.network.request.ShareUrlRequest
import com.evviren.mooncalendar.app.network.response.ShareResponse

import javax.inject.Inject

class ShareRepository @Inject constructor(
    private val apiService: ApiService
):BaseRepository() {
    suspend fun getShare(language: String,id:String?,path:String): ShareResponse {
        return apiService.getShare(ShareRequest(language, id),path)
    }

    /**
     * Sends the id, type and share URL together in one ShareUrlRequest.
     */
    suspend fun setShareUrl(id: String,type:String,shareUrl:String):ShareResponse{
        return apiService.setShareUrl(ShareUrlRequest(id,type,shareUrl))
    }

    /**
     * Same call as getShare but sends an empty string instead of an id.
     */
    suspend fun getShareWithoutId(language: String, path: String): ShareResponse {
        return apiService.getShare(ShareRequest(language, ""), path)
    }
}

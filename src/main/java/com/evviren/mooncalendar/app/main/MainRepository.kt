/*
 * Wraps network calls for status checks, general config, purchases, the idfa value, settings
 * content and favorite knowledge ids. Each suspend method forwards its arguments to one ApiService
 * call and returns the response unchanged. The methods add no caching, mapping or error handling,
 * so any exception thrown by the service reaches the caller.
 */
package com.evviren.mooncalendar.app.main

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.CheckRequestModel
import com.evviren.mooncalendar.app.network.request.IdfaRequest
import com.evviren.mooncalendar.app.network.request.PurchaseRequestModel
import com.evviren.mooncalendar.app.network.response.BaseResponse
import com.evviren.mooncalendar.app.network.response.CheckResponseModel
import com.evviren.mooncalendar.app.network.response.FavoriteKnowledgesResponse
import com.evviren.mooncalendar.app.network.response.GeneralConfigResponse
import com.evviren.mooncalendar.app.network.response.PurchaseResponse
import com.evviren.mooncalendar.app.network.response.SettingsResponse
import javax.inject.Inject

class MainRepository  @Inject constructor(private val apiService: ApiService): BaseRepository() {

    suspend fun check(requestModel:CheckRequestModel): CheckResponseModel {
        return apiService.check(requestModel)
    }

    suspend fun generalConfig(platform:String, version: String): GeneralConfigResponse {
        return apiService.generalConfig(platform, version)
    }

    suspend fun sendPurchase(requestModel: PurchaseRequestModel): PurchaseResponse {
        return apiService.purchase(requestModel)
    }

    suspend fun setIdfa(request: IdfaRequest): BaseResponse {
        return apiService.setIdfa(request)
    }

    /**
     * The id lists go through as the caller's strings, so their format is set entirely by whoever
     * builds them.
     */
    suspend fun getSettingsData(
        knowledgeIds: String,
        healingIds: String,
        sleepSceneIds: String,
        language: String
    ): SettingsResponse {
        return apiService.getSettingsData(knowledgeIds, healingIds, sleepSceneIds, language)
    }

    /**
     * The user id is passed by name, so this call stays correct if ApiService reorders its
     * parameters.
     */
    suspend fun getFavoriteKnowledgesData(userId: String): FavoriteKnowledgesResponse {
        return apiService.getFavoriteKnowledgeIds(userId = userId)
    }
}

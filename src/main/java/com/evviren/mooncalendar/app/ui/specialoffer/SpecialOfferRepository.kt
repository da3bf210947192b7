/*
 * Builds a CheckPromotionalOfferRequest from a user id and passes it to one of two ApiService
 * offer calls, returning the response unchanged.
 */
package com.evviren.mooncalendar.app.ui.specialoffer

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.CheckPromotionalOfferRequest
import com.evviren.mooncalendar.app.network.response.BaseResponse
import com.evviren.mooncalendar.app.network.response.CheckOfferResponse
import javax.inject.Inject

class SpecialOfferRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository() {

    suspend fun checkSpecialOffer(userId: String): CheckOfferResponse {
        return apiService.checkPromotionalOffer(CheckPromotionalOfferRequest(userId))
    }

    /**
     * Reuses the check request type; exceptions from the service reach the caller uncaught.
     */
    suspend fun setCheckOfferDone(userId: String): BaseResponse {
        return apiService.setPromotionalOfferDone(CheckPromotionalOfferRequest(userId))
    }
}

/*
 * Sends the push-token request model to the server through ApiService, wrapping the call in
 * BaseRepository's apiRequest.
 */
package com.evviren.mooncalendar.app.firebase

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.SendTokenRequestModel
import com.evviren.mooncalendar.app.network.response.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseRepository @Inject constructor(
    private val apiService: ApiService
): BaseRepository() {
    /**
     * FcmMessagingManagerImpl treats an exception from this call as a failed send.
     */
    suspend fun sendFcmToken(model: SendTokenRequestModel): BaseResponse =
        apiRequest { apiService.sendFcmToken(model) }
}

/*
 * Fetches one page of a user's notifications from the API. It wraps the user id and page number in
 * a NotificationRequest. The call suspends, so callers must run it from a coroutine.
 */
package com.evviren.mooncalendar.app.ui.notification

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.NotificationRequest
import com.evviren.mooncalendar.app.network.response.NotificationResponse
import javax.inject.Inject

class NotificationRepository @Inject constructor(private val apiService: ApiService) :
    BaseRepository() {

    suspend fun getNotifications(userId: String, pageNumber: Int): NotificationResponse {
        val body = NotificationRequest(userId, pageNumber)
        return apiService.getNotifications(body)
    }

}

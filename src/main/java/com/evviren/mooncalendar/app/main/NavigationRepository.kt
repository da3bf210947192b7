/*
 * Forwards two network calls to ApiService, one reporting content consumption and one fetching a
 * notification badge count, and returns each response as received.
 */
package com.evviren.mooncalendar.app.main

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.BadgeRequest
import com.evviren.mooncalendar.app.network.request.ContentConsumptionRequest
import com.evviren.mooncalendar.app.network.response.BadgeResponse
import com.evviren.mooncalendar.app.network.response.BaseResponse
import javax.inject.Inject

class NavigationRepository @Inject constructor(private val apiService: ApiService): BaseRepository() {
    suspend fun sendContentConsumption(request: ContentConsumptionRequest): BaseResponse {
        return apiService.sendContentConsumption(request)
    }
    suspend fun getNotificationBadge(userId: String): BadgeResponse {
        // Callers supply only the user id, which is wrapped in a BadgeRequest here.
        return apiService.getBadgeCount(BadgeRequest(userId))
    }
}

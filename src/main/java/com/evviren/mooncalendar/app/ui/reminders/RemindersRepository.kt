package com.evviren.mooncalendar.app.ui.reminders

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.SetReminderRequest
import com.evviren.mooncalendar.app.network.request.UnSetReminderRequest
import com.evviren.mooncalendar.app.network.response.BaseResponse
import com.evviren.mooncalendar.app.network.response.RemindersResponse
import javax.inject.Inject

/**
 * Forwards reminder reads and writes to ApiService without caching or changing anything. Each
 * method suspends until the service call finishes, returns its response unchanged and lets any
 * exception from the service reach the caller.
 */
class RemindersRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {
    suspend fun getReminders(userId: String): RemindersResponse {
        return apiService.getReminders(userId)
    }

    suspend fun unSetReminder(request: UnSetReminderRequest): BaseResponse {
        return apiService.unSetReminder(request)
    }

    suspend fun setReminder(request: SetReminderRequest): BaseResponse {
        return apiService.setReminder(request)
    }
}

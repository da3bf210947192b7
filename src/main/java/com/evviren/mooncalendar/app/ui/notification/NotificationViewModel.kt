/*
 * Loads notifications one page at a time and keeps all loaded items in memory. The loaded page is
 * also posted to LiveData.
 */
package com.evviren.mooncalendar.app.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.response.NotificationData
import com.evviren.mooncalendar.app.network.response.NotificationItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class NotificationViewModel @Inject constructor(val repository: NotificationRepository) :
    BaseViewModel() {

    /**
     * Starts at 0 and goes up only after a page arrives, so a failed load tries the same page
     * again.
     */
    private var pageNumber = 0
    private val notificationLiveData = MutableLiveData<NotificationData>()

    val notificationLiveDataGetter: LiveData<NotificationData> get() = notificationLiveData
    val allNotificationData = mutableListOf<NotificationItem>()

    private var hasMore = true
    private var isLoading = false
    fun getNotificationData(userId: String) {
        // Ignores calls while a load is running or after a short page. This stops repeated
        // getNextPage calls from fetching the same page twice.
        if (!hasMore || isLoading) {
            return
        }
        isLoading = true
        flow {
            emit(repository.getNotifications(userId, pageNumber))
        }.flowOn(Dispatchers.IO).onEach {
            allNotificationData.addAll(it.data.notifications)
            // Posts only the page just fetched, not the full list, which matches the adapter
            // appending it.
            notificationLiveData.postValue(it.data)
            // A page shorter than 30 items is the last one
            if (it.data.notifications.size < 30) {
                hasMore = false
            }
            // hasMore is never set back to true, so this ViewModel loads no more pages after a
            // short one.
            pageNumber++
        }.onCompletion { isLoading = false }.launchIn(viewModelScope)
    }

    /**
     * Uses the same positions as the adapter as long as both got the same pages in the same order.
     * Returns null when the position is out of range.
     */
    fun getNotificationAtPosition(position: Int): NotificationItem? {
        return allNotificationData.getOrNull(position)
    }
}

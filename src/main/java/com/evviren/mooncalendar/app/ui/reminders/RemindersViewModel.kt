/*
 * Fetches a user's reminders on the IO dispatcher and publishes them as LiveData, and returns set
 * and unset requests to the caller as cold flows. getReminderByCategory searches only what
 * getReminders last posted, so it returns null until a load has finished.
 */
package com.evviren.mooncalendar.app.ui.reminders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.request.SetReminderRequest
import com.evviren.mooncalendar.app.network.request.UnSetReminderRequest
import com.evviren.mooncalendar.app.network.response.BaseResponse
import com.evviren.mooncalendar.app.network.response.ReminderModel
import com.evviren.mooncalendar.app.network.response.RemindersData
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RemindersViewModel @Inject constructor(private val repository: RemindersRepository) :
    BaseViewModel() {

    private val _remindersData = MutableLiveData<RemindersData>()
    val remindersData: LiveData<RemindersData> = _remindersData

    fun getReminders(userId: String) {
        flow {
            emit(repository.getReminders(userId))
        }
            .toProgressive()
            .catch { LogUtil.logError(it) }
            .onEach {
                // postValue is needed because flowOn moves this step onto an IO thread, and
                // posting from there is allowed.
                _remindersData.postValue(it.data)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }


    /**
     * Returns the first match, or null when there is no loaded data, no reminders list, or no
     * matching category.
     */
    fun getReminderByCategory(categoryType: String): ReminderModel? =
        remindersData.value?.reminders?.find { it.category == categoryType }

    /**
     * Nothing is sent until the caller collects this flow, and errors are logged and end it
     * without emitting.
     */
    fun unSetReminderFlow(request: UnSetReminderRequest): Flow<BaseResponse> {

        val data = flow {
            emit(repository.unSetReminder(request))
        }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)

        return data

    }

    /**
     * Behaves like unSetReminderFlow.
     */
    fun setReminderFlow(request: SetReminderRequest): Flow<BaseResponse> {

        val data = flow {
            emit(repository.setReminder(request))
        }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)

        return data

    }
}

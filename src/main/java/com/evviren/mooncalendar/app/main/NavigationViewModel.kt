/*
 * Gives the main navigation screen its background work: it reports content consumption, loads the
 * unseen notification count, prunes stored healing, knowledge and sleep items when matching app
 * events arrive, and loads share content. Each task is a cold flow that runs its upstream work on
 * the IO dispatcher and is collected in viewModelScope, so it is cancelled when the ViewModel is
 * cleared. Errors are logged and swallowed. Callers learn nothing of a failure, apart from the
 * share LiveData, which stays without a value.
 */
package com.evviren.mooncalendar.app.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.RemoveUnExistHealingItemsEvent
import com.evviren.mooncalendar.app.events.RemoveUnExistKnowledgeItemsEvent
import com.evviren.mooncalendar.app.events.RemoveUnExistSleepItemsEvent
import com.evviren.mooncalendar.app.network.request.ContentConsumptionRequest
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.ui.ShareRepository
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeUtil
import com.evviren.mooncalendar.app.ui.meditate.MeditateUtil
import com.evviren.mooncalendar.app.ui.sleep.SleepUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.toFormattedString
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import timber.log.Timber

class NavigationViewModel @Inject constructor(
    val shareRepository: ShareRepository,
    private val repository: NavigationRepository,
    @ApplicationContext private val context: Context,
) : BaseViewModel() {

    /**
     * Written with postValue because the flow delivers the count on an IO thread. Exposed
     * read-only through badgeCountLiveData.
     */
    private val _badgeCountLiveData = MutableLiveData<Int>()
    val badgeCountLiveData: LiveData<Int> = _badgeCountLiveData

    /**
     * Fire-and-forget: the repository's result is emitted but nothing uses it, and a failure only
     * reaches the log.
     */
    fun sendContentConsumption(
        userId: String,
        contentId: String?,
        type: String,
        payingUser: Boolean,
        countryCode: String,
        isToday: Boolean?,
    ) {
        flow {
            // The request, including its timestamp, is built when the flow starts on the IO thread
            // rather than when this method is called.
            val request = ContentConsumptionRequest(
                userId,
                contentId,
                type,
                Date().toFormattedString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                payingUser,
                countryCode,
                LocaleHelper.appLanguageCode,
                isToday,
            )
            emit(repository.sendContentConsumption(request))
        }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun getNotificationBadge(userId: String) {
        // If the call throws, catch ends the flow before onEach runs, so the badge keeps its
        // previous value.
        flow { emit(repository.getNotificationBadge(userId)) }
            .onEach { _badgeCountLiveData.postValue(it.data.unseenCount) }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Each subscription ends after its first matching event because of take(1). Later events of
     * that type are ignored unless this method is called again.
     */
    fun observeFlowEvents() {
        removeUnExistHealingItemsInPref()
        removeUnExistKnowledgeItemsInPref()
        removeUnExistSleepItemsInPref()
    }

    private fun removeUnExistHealingItemsInPref() {
        // flowOn sits below onEach, so the preference cleanup also runs on the IO dispatcher.
        FlowEvents.publisherGetter.filterIsInstance<RemoveUnExistHealingItemsEvent>().take(1)
            .onEach { MeditateUtil.removeUnExistInPref(context, it.items) }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun removeUnExistKnowledgeItemsInPref() {
        FlowEvents.publisherGetter.filterIsInstance<RemoveUnExistKnowledgeItemsEvent>().take(1)
            .onEach { KnowledgeUtil.removeUnExistInPref(context, it.items) }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun removeUnExistSleepItemsInPref() {
        FlowEvents.publisherGetter.filterIsInstance<RemoveUnExistSleepItemsEvent>().take(1)
            .onEach { SleepUtil.removeUnExistInPref(context, it.items) }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun getShareContent(
        language: String,
        id: String,
        type: String,
    ): LiveData<ShareResponse> {
        // Each call returns a new LiveData, which starts collecting once it gets an active
        // observer. If getShare throws, the LiveData never receives a value.
        return flow { emit(shareRepository.getShare(language, id, type)) }
            .catch { Timber.e(it) }
            .flowOn(Dispatchers.IO)
            .asLiveData(Dispatchers.IO)
    }
}

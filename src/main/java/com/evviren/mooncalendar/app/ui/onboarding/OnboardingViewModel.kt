/*
 * Keeps the onboarding screen's state in LiveData filled from repository calls. Each load method
 * wraps one suspending repository call in a flow, runs it on Dispatchers.IO inside viewModelScope
 * and posts the result. Failures are only logged, so observers keep their last value. nextPage
 * does nothing until loadOnboardingData has posted a page. nextComment works only on a list that
 * loadComments has already posted.
 */
package com.evviren.mooncalendar.app.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.request.GuidanceRequestModel
import com.evviren.mooncalendar.app.network.response.Affirmation
import com.evviren.mooncalendar.app.network.response.OnboardingDataResponse
import com.evviren.mooncalendar.app.network.response.PaywallData
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OnboardingViewModel @Inject constructor(
    private val repository: OnboardingRepository
) : BaseViewModel() {
    private val _onboardingDataLiveData = MutableLiveData<OnboardingDataResponse>()
    val onboardingDataLiveData: LiveData<OnboardingDataResponse> = _onboardingDataLiveData

    private val _currentPageLiveData = MutableLiveData<Int>()
    val currentPageLiveData: LiveData<Int> = _currentPageLiveData

    private val _affirmationDataLiveData = MutableLiveData<List<Affirmation>>()
    val affirmationDataLiveData: LiveData<List<Affirmation>> = _affirmationDataLiveData

    private val _commentDataLiveData = MutableLiveData<List<PaywallData>>()
    val commentDataLiveData: LiveData<List<PaywallData>> = _commentDataLiveData

    /**
     * Index into the comment list. It starts at 0, and only nextComment changes it, wrapping at
     * the list size.
     */
    private val _currentCommentIndex = MutableLiveData<Int>(0)
    private val _currentComment = MutableLiveData<PaywallData?>()
    val currentComment: LiveData<PaywallData?> = _currentComment

    private val _notificationAffirmation = MutableLiveData<Affirmation>()
    val notificationAffirmation: LiveData<Affirmation> = _notificationAffirmation

    private val _isNextButtonEnabled = MutableLiveData(true)
    val isNextButtonEnabled: LiveData<Boolean> = _isNextButtonEnabled

    /**
     * Built once when the view model is created, so guidance requests use the offset and language
     * of that moment.
     */
    private val guidanceRequestModel = GuidanceRequestModel(
        offset = DeviceUtil.timeZoneOffset, // TimeZone offset of user
        language = LocaleHelper.appLanguageCode // Application language code
    )

    fun setNextButtonEnabled(enable: Boolean) {
        _isNextButtonEnabled.value = enable
    }

    fun loadOnboardingData(page: Int) {
        flow { emit(repository.getOnboardingData(LocaleHelper.appLanguageCode, page)) }
            .onEach { response ->
                _onboardingDataLiveData.postValue(response)
                // The page is posted only after its data arrives, so a failed load leaves the
                // previous page, and nextPage moves on from that page.
                _currentPageLiveData.postValue(page)
            }
            .catch { e -> LogUtil.logError(e) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun loadAffirmations() {
        flow { emit(repository.getAffirmationList(LocaleHelper.appLanguageCode)) }
            .onEach { response ->
                val affirmations = response.data?.affirmations ?: emptyList()
                _affirmationDataLiveData.postValue(affirmations)
            }
            .catch { e -> LogUtil.logError(e) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun loadComments() {
        flow { emit(repository.getPaywallData(LocaleHelper.appLanguageCode)) }
            .onEach { response ->
                _commentDataLiveData.postValue(response.data.paywallDetails)
            }
            .catch { e -> LogUtil.logError(e) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun nextComment() {
        // Uses setValue, so it must run on the main thread. For example, with 3 comments at index
        // 2, the next index is (2+1)%3 = 0. With no list or an empty list, the index stays the
        // same and the current comment becomes null.
        val currentIndex = _currentCommentIndex.value ?: 0
        val commentList = _commentDataLiveData.value
        val size = commentList?.size ?: 0
        if (size > 0) {
            _currentCommentIndex.value = (currentIndex + 1) % size
        }
        _currentComment.value = commentList?.getOrNull(_currentCommentIndex.value ?: 0)
    }

    fun nextPage() {
        // Does nothing while no page has been posted.
        _currentPageLiveData.value?.let { currentPage ->
            if (currentPage < TOTAL_PAGES - 1) {
                loadOnboardingData(currentPage + 1)
            } else {
                _currentPageLiveData.value = TOTAL_PAGES
            }
        }
    }

    // Fetches the affirmation with the given id for a notification
    fun fetchNotificationAffirmation(id: String) {
        flow { emit(repository.getAffirmation(id, guidanceRequestModel).data?.affirmation) }
            .onEach { response ->
                if (response != null) {
                    _notificationAffirmation.postValue(response)
                } else {
                    LogUtil.logError(NullPointerException("Affirmation is null"))
                }
            }
            .catch { e -> LogUtil.logError(e) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    companion object {
        const val TOTAL_PAGES = 9
    }
}

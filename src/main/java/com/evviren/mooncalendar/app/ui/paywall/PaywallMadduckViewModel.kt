/*
 * Fetches paywall entries for the app's current language and publishes them as LiveData.
 * getPaywallData starts the loading indicator and the repository call as separate collections in
 * viewModelScope, and errors are logged and end the indicator.
 */
package com.evviren.mooncalendar.app.ui.paywall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.response.PaywallData
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loading is shown here and hidden by this class only when loading fails; otherwise callers must
 * invoke hideLoadingAnimation to dismiss it.
 */
class PaywallMadduckViewModel @Inject constructor(
    private val repository: PaywallMadduckRepository,
) : BaseViewModel() {

    /**
     * Single-value flow that only serves as the trigger for the loading-animation operators.
     */
    private val progressFlow = flowOf(Unit)

    private val _paywallData = MutableLiveData<List<PaywallData>>()
    val paywallData: LiveData<List<PaywallData>> get() = _paywallData

    fun getPaywallData() {
        progressFlow.showLoadingAnim().launchIn(viewModelScope)
        // flowOn below runs this block, onEach and catch on the IO dispatcher, which is why the
        // list is set with postValue.
        flow {
            emit(repository.getPaywallData(LocaleHelper.appLanguageCode))
        }
            .onEach {
                _paywallData.postValue(it.data.paywallDetails)
            }
            .catch {
                // Nothing is posted on failure, so observers keep the last list they received.
                LogUtil.logError(it)
                hideLoadingAnimation()
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun hideLoadingAnimation() {
        progressFlow.hideLoadingAnim().launchIn(viewModelScope)
    }

}

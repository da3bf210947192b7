/*
 * Gives view models a one-shot progress flag and Flow extensions that post true or false to it.
 */
package com.evviren.mooncalendar.app.base

import androidx.lifecycle.ViewModel
import com.evviren.mooncalendar.app.ui.architecture.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class BaseViewModel: ViewModel() {

    val showProgressBar = SingleLiveEvent<Boolean>()

    private fun showProgress() = showProgressBar.postValue(true)

    private fun hideProgress() = showProgressBar.postValue(false)

    /**
     * Progress shows when collection starts and hides on completion, whether the flow ends
     * normally, fails or is cancelled.
     */
    fun <T> Flow<T>.toProgressive(): Flow<T> {
        return this
                .onStart { showProgress() }
                .onCompletion { hideProgress() }
    }

    /**
     * Posts true when called rather than when collected, so the flag is set even if the flow is
     * never collected.
     */
    fun <T> Flow<T?>.showLoadingAnim(): Flow<T?> {
        showProgress()
        return this
    }

    fun <T> Flow<T?>.hideLoadingAnim(): Flow<T?> {
        hideProgress()
        return this
    }
}

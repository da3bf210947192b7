/*
 * Loads the compatibility reading for two signs and share text for the astrology screen, running
 * each repository call on the IO dispatcher. getCompatibilityData pushes its result into the
 * shared compatibilityLiveData, which the screen observes. getShareContent instead returns a new
 * LiveData on every call.
 */
package com.evviren.mooncalendar.app.ui.astrology

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.response.CompatibilityData
import com.evviren.mooncalendar.app.ui.ShareRepository
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class CompatibilityDetailViewModel @Inject constructor(
    private val repository: CompatibilityDetailRepository,
    val shareRepository: ShareRepository
) :
    BaseViewModel() {

    private val _compatibilityLiveData = MutableLiveData<CompatibilityData>()
    val compatibilityLiveData: LiveData<CompatibilityData>
        get() = _compatibilityLiveData

    fun getCompatibilityData(language: String, firstSign: String, secondSign: String) {
        flow {
            emit(repository.getCompatibilityData(language, firstSign, secondSign))
        }.onEach {
            // onEach runs upstream of flowOn, so it executes on an IO thread, which is why
            // postValue is used instead of setValue.
            _compatibilityLiveData.postValue(it.data)
        }.catch {
            // A failed request is only logged, so observers keep whatever value they last
            // received.
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * asLiveData starts the flow only once the returned LiveData has an active observer; on error
     * it emits nothing.
     */
    fun getShareContent(language: String, type: String) = flow {
        val response = shareRepository.getShareWithoutId(language, type)
        emit(response)
    }.catch {
        Timber.e(it)
    }.flowOn(Dispatchers.IO).asLiveData(Dispatchers.IO)
}

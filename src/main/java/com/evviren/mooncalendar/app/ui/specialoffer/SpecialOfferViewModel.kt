/*
 * Runs the repository's offer calls as one-shot flows collected in viewModelScope, with the
 * network work moved to the IO dispatcher. Eligibility results are pushed into offerData for
 * observers, while the done call's result is dropped. Any error is logged and ends that flow
 * without changing offerData.
 */
package com.evviren.mooncalendar.app.ui.specialoffer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.response.IsEligibleData
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SpecialOfferViewModel @Inject constructor(
    private val repository: SpecialOfferRepository
) : BaseViewModel() {

    private val _offerData = MutableLiveData<IsEligibleData>()
    val offerData: LiveData<IsEligibleData> = _offerData

    fun checkOffer(userId: String) {
        flow {
            emit(repository.checkSpecialOffer(userId))
        }.onEach {
            // postValue is used because onEach sits upstream of flowOn and so runs on an IO
            // thread.
            _offerData.postValue(it.data)
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun setDone(userId: String) {
        flow {
            emit(repository.setCheckOfferDone(userId))
        }.catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }
}

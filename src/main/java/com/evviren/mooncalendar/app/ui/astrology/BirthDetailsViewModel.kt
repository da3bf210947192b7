/*
 * Runs profile-photo and account deletions through BirthDetailsRepository on Dispatchers.IO within
 * viewModelScope and reports each success as true on its LiveData.
 */
package com.evviren.mooncalendar.app.ui.astrology

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.util.LogUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BirthDetailsViewModel @Inject constructor(
    private val repository: BirthDetailsRepository
) :
    BaseViewModel() {

    private val _photoDeletedLiveData = MutableLiveData<Boolean>()
    val photoDeletedLiveData: LiveData<Boolean> get() = _photoDeletedLiveData

    private val _accountDeleteLiveData = MutableLiveData<Boolean>()
    val accountDeleteLiveData: LiveData<Boolean> get() = _accountDeleteLiveData


    /**
     * postValue is used because the emission runs off the main thread. A failed call is only
     * logged, and photoDeletedLiveData keeps its previous value.
     */
    fun deleteProfilePicture(guid: String) {
        flow { emit(repository.deleteProfilePicture(guid)) }
            .onEach {
                _photoDeletedLiveData.postValue(true)
            }.catch { ex ->
                run {
                    LogUtil.logError(ex)
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Same pattern as deleteProfilePicture: success posts true to accountDeleteLiveData, and any
     * exception is logged without posting.
     */
    fun deleteAccount(userId: String) {
        flow { emit(repository.deleteAccount(userId)) }
            .onEach {
                _accountDeleteLiveData.postValue(true)
            }.catch { ex ->
                run {
                    LogUtil.logError(ex)
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}

/*
 * Loads horoscope, user and location data through the repositories and hands the results to the
 * UI. Each loader wraps one repository call in a cold flow, runs it on the IO dispatcher in
 * viewModelScope, and posts the result to a private MutableLiveData exposed read-only. On failure
 * the error is logged and nothing is posted. Country and state lists are stored in fields before
 * countryAndStatesFetched fires. Share content instead returns a fresh LiveData per call.
 */
package com.evviren.mooncalendar.app.ui.astrology

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.SuccessfulPopupEvent
import com.evviren.mooncalendar.app.network.request.BirthDetailsRequest
import com.evviren.mooncalendar.app.network.response.CountryListData
import com.evviren.mooncalendar.app.network.response.HoroscopeDetailData
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.network.response.StateListData
import com.evviren.mooncalendar.app.network.response.User
import com.evviren.mooncalendar.app.ui.ShareRepository
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class HoroscopeViewModel @Inject constructor(private val repository : HoroscopeRepository, val shareRepository: ShareRepository) : BaseViewModel() {

    private val _horoscopeDetailLiveData = MutableLiveData<HoroscopeDetailData>()
    val horoscopeDetailLiveData: LiveData<HoroscopeDetailData>
        get() = _horoscopeDetailLiveData

    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User>
        get() = _userLiveData

    private val _countryAndStatesFetched = MutableLiveData<Unit>()
    val countryAndStatesFetched: LiveData<Unit>
        get() = _countryAndStatesFetched

    /**
     * Stays null until both the country and state requests succeed; it is written only inside the
     * combine block of getCountriesAndStates.
     */
    var countryListData : CountryListData? = null
        private set

    var stateListData : StateListData? = null
        private set


    fun updateBirthDetails(request: BirthDetailsRequest) {
        flow {
            emit(repository.updateBirthDetails(request))
        }
            .onEach {
                // postValue is needed because flowOn(Dispatchers.IO) below moves this onEach onto
                // an IO thread. The popup event is published only after a successful call, since a
                // thrown error skips straight to catch.
                _userLiveData.postValue(it.data.user)
                FlowEvents.publish(SuccessfulPopupEvent())
            }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }


    fun getHoroscopeData(timezone: String, language: String,userId: String){
        flow {
            emit(repository.getHoroscopeData(timezone, language,userId))
        }
            .onEach {
                _horoscopeDetailLiveData.postValue(it.data)
            }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun getCountriesAndStates(language: String){
        val countryFlow = flow {
            emit(repository.getCountries(language))
        }
        val stateFlow = flow {
            emit(repository.getStates(language))
        }

        // combine runs its block only after each flow has emitted, so both fields are set
        // together. If either request throws, catch logs it, and neither field changes nor the
        // signal posts.
        countryFlow
            .combine(stateFlow) { countryListResponse, stateListResponse ->
                countryListData = countryListResponse.data
                stateListData = stateListResponse.data
            }
            .onEach {
                // Posted after both fields are assigned, so observers of this signal can read
                // countryListData and stateListData.
                _countryAndStatesFetched.postValue(Unit)
            }
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Each call builds a new LiveData, and asLiveData starts the request once it gains an active
     * observer. If the request fails, the LiveData receives no value.
     */
    fun getShareContent(language: String,id : String,type : String): LiveData<ShareResponse> = flow {
        emit(shareRepository.getShare(language,id,type))
    }.catch {
        Timber.e(it)
    }.flowOn(Dispatchers.IO).asLiveData(Dispatchers.IO)

    fun getShareContentWithoutId(language: String,type : String): LiveData<ShareResponse> = flow {
        emit(shareRepository.getShareWithoutId(language, type))
    }.catch {
        Timber.e(it)
    }.flowOn(Dispatchers.IO).asLiveData(Dispatchers.IO)
}

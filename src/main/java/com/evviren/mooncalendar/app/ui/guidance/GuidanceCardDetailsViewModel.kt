/*
 * Loads three card catalogues for the guidance details screen and reports content views through
 * the repositories. Each loader wraps one repository call in a flow and passes it through the base
 * class's toProgressive. It then posts the list it reads from the response to a private
 * MutableLiveData, which the screen observes through a read-only LiveData. Because flowOn comes
 * after them, the repository call, onEach and catch all run on Dispatchers.IO. Every collection is
 * launched in viewModelScope, so it is cancelled when the view model is cleared, and the methods
 * need no call order.
 */
package com.evviren.mooncalendar.app.ui.guidance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.request.ContentConsumptionRequest
import com.evviren.mooncalendar.app.network.response.GemStone
import com.evviren.mooncalendar.app.network.response.Rune
import com.evviren.mooncalendar.app.network.response.Tarot
import com.evviren.mooncalendar.app.ui.practice.TarotRepository
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.toFormattedString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date
import javax.inject.Inject

class GuidanceCardDetailsViewModel @Inject constructor(
    private val guidanceRepository: GuidanceRepository,
    private val tarotRepository: TarotRepository
) :
    BaseViewModel() {

    /**
     * Holds the latest tarot list. A failed load leaves the previous value in place, which is null
     * if nothing has loaded yet.
     */
    private val tarotsData = MutableLiveData<List<Tarot>>()
    val tarotsDataGetter: LiveData<List<Tarot>> = tarotsData

    private val runesData = MutableLiveData<List<Rune>>()
    val runesDataGetter: LiveData<List<Rune>> = runesData

    private val crystalsData = MutableLiveData<List<GemStone>>()
    val crystalsDataGetter: LiveData<List<GemStone>> = crystalsData

    /**
     * postValue is used instead of setValue because onEach runs on an IO thread. Any exception,
     * whether from the repository or from reading response.data, is logged by catch and ends that
     * collection. Calling again starts a new collection alongside any that are still running.
     */
    fun getTarotCards() {
        flow {
            emit(tarotRepository.getAllTarotCards())
        }
            .toProgressive()
            .onEach { response -> tarotsData.postValue(response.data.tarots) }
            .catch { e -> LogUtil.logError(e) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun getRuneCards(){
        flow {
            emit(guidanceRepository.getRuneCards())
        }
            .toProgressive()
            .onEach { response -> runesData.postValue(response.data.runes) }
            .catch { e -> LogUtil.logError(e) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun getGemStones() {
        flow {
            emit(guidanceRepository.getGemStones())
        }
            .toProgressive()
            .onEach { response -> crystalsData.postValue(response.data.gemstones) }
            .catch { e -> LogUtil.logError(e) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }


    /**
     * The repository's result is emitted, but nothing acts on it. A null contentId makes the !!
     * throw inside the flow, so the request is never sent and the error is only logged.
     */
    fun sendContentConsumption(
        userId: String,
        contentId: String?,
        type: String,
        payingUser: Boolean,
        countryCode: String,
        isToday: Boolean? = null
    ) {
        flow {
            emit(
                guidanceRepository.sendContentConsumption(
                    ContentConsumptionRequest(
                        userId,
                        contentId!!,
                        type,
                        Date().toFormattedString(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        ),
                        payingUser,
                        countryCode,
                        LocaleHelper.appLanguageCode,
                        isToday
                    )
                )
            )
        }
            .catch { e -> LogUtil.logError(e) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

    }

}

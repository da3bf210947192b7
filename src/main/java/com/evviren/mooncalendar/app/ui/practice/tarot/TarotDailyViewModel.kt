/*
 * Loads a daily tarot card together with the full card list, then signals readiness through a
 * LiveData so observers can read the two cached properties. getInitialData combines two one-shot
 * repository flows; each caught error ends its flow without a value, so the combined step and the
 * readiness signal never fire. Selecting a daily card and fetching share content each build a
 * fresh flow turned into LiveData, so the request runs when that LiveData is observed.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.network.response.Tarot
import com.evviren.mooncalendar.app.network.response.TarotCardsResponse
import com.evviren.mooncalendar.app.network.response.TarotDailyCardData
import com.evviren.mooncalendar.app.network.response.TarotDailyCardResponse
import com.evviren.mooncalendar.app.network.response.TarotSelectResponse
import com.evviren.mooncalendar.app.ui.ShareRepository
import com.evviren.mooncalendar.app.ui.practice.TarotRepository
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

class TarotDailyViewModel @Inject constructor(
    private val tarotRepository: TarotRepository,
    val shareRepository: ShareRepository,
) : BaseViewModel() {

    /**
     * Stays null until getInitialData succeeds; read it only after initialDataFetched emits.
     */
    var tarotDailyCardData: TarotDailyCardData? = null
        private set

    private val _initialDataFetched = MutableLiveData<Unit>()
    val initialDataFetched: LiveData<Unit> = _initialDataFetched

    var allTarots: List<Tarot> = ArrayList()
        private set


    fun getInitialData(id: String) {

        // combine runs its block only after both flows have emitted once; flowOn(Dispatchers.IO)
        // places that block on a background thread, hence postValue rather than setValue.
        getDailyTarotFlow(id)
            .combine(getAllCardsFlow()) { dailyTarot, allCards ->
                tarotDailyCardData = dailyTarot.data
                allTarots = allCards.data.tarots
                _initialDataFetched.postValue(Unit)
            }.catch {
                LogUtil.logError(it)
            }.toProgressive().flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    private fun getDailyTarotFlow(id: String): Flow<TarotDailyCardResponse> = flow {
        emit(tarotRepository.getDailyTarot(id, DeviceUtil.timeZoneOffset))
    }.catch { LogUtil.logError(it) }.flowOn(Dispatchers.IO)

    private fun getAllCardsFlow(): Flow<TarotCardsResponse> = flow {
        emit(tarotRepository.getAllTarotCards())
    }.catch { LogUtil.logError(it) }.flowOn(Dispatchers.IO)

    /**
     * Each call makes a new LiveData, so each observed call sends a new selection request; on
     * error nothing is emitted.
     */
    fun selectDailyTarot(id: String): LiveData<TarotSelectResponse> =
        flow {
            emit(tarotRepository.selectDailyTarot(id, DeviceUtil.timeZoneOffset))
        }
            .catch { LogUtil.logError(it) }
            .toProgressive()
            .asLiveData(Dispatchers.IO)

    /**
     * Failures are logged through Timber and leave the returned LiveData without a value.
     */
    fun getShareContent(language:String,id:String,type:String): LiveData<ShareResponse> =
        flow {
            emit(shareRepository.getShare(language, id, type))
        }.catch { Timber.e(it) }
            .flowOn(Dispatchers.IO)
            .asLiveData(Dispatchers.IO)
}

/*
 * Drives a tarot spread screen by loading one spread and the full card list together, storing both
 * in read-only properties and announcing readiness through initialDataFetched. Selecting a card,
 * resetting the spread and fetching share content each wrap a single repository call in a flow
 * that logs any failure instead of rethrowing it. Observers should wait for initialDataFetched or
 * spreadReset before reading tarotSpreadData, because those signals carry no payload.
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
import com.evviren.mooncalendar.app.network.response.TarotSelectResponse
import com.evviren.mooncalendar.app.network.response.TarotSpreadData
import com.evviren.mooncalendar.app.network.response.TarotSpreadsResponse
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
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class TarotSpreadViewModel @Inject constructor(
    private val tarotRepository: TarotRepository,
    val shareRepository: ShareRepository
) : BaseViewModel() {

    /**
     * Null until the first spread response arrives; both getInitialData and tarotReset overwrite
     * it.
     */
    var tarotSpreadData: TarotSpreadData? = null
        private set

    /**
     * Carries only a Unit signal, so observers must then read tarotSpreadData and allTarots.
     */
    private val _initialDataFetched = MutableLiveData<Unit>()
    val initialDataFetched: LiveData<Unit> = _initialDataFetched

    private val _spreadReset = MutableLiveData<Unit>()
    val spreadReset: LiveData<Unit> = _spreadReset

    var allTarots: List<Tarot> = ArrayList()
        private set

    fun getInitialData(id: String) {
        showProgressBar
        // combine runs its block only after both flows have emitted, and each inner flow swallows
        // its own error without emitting, so a failure in either request means the block never
        // runs and initialDataFetched never fires.
        getTarotSpreadFlow(id)
            .combine(getAllCardsFlow()) { tarotSpreadResponse, allCardsResponse ->
                tarotSpreadData = tarotSpreadResponse.data
                allTarots = allCardsResponse.data.tarots

                // postValue is used because flowOn moves this block onto the IO dispatcher.
                _initialDataFetched.postValue(Unit)
            }
            .catch { LogUtil.logError(it) }
            .toProgressive()
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun getAllCardsFlow(): Flow<TarotCardsResponse> {
        return flow {
            emit(tarotRepository.getAllTarotCards())
        }.catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
    }

    private fun getTarotSpreadFlow(id: String): Flow<TarotSpreadsResponse> {
        return flow {
            emit(tarotRepository.getTarotSpread(id, DeviceUtil.timeZoneOffset))
        }.catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Builds a new LiveData on each call; the request starts when it becomes active, and a failure
     * leaves it without a value.
     */
    fun selectTarotSpread(id: String, index: Int): LiveData<TarotSelectResponse> =
        flow {
            emit(
                tarotRepository.selectTarotSpread(
                    id,
                    index,
                    DeviceUtil.timeZoneOffset
                )
            )
        }
            .catch { LogUtil.logError(it) }
            .toProgressive()
            .asLiveData(Dispatchers.IO)


    fun getSpreadTarotAtIndex(index: Int): Tarot? {
        // Yields null when no spread or card list is loaded, but an index past the list's end
        // throws.
        return tarotSpreadData?.tarots?.get(index)
    }

    fun isReversedCard(index: Int): Boolean {
        // Any orientation other than the exact string "reversed", or missing data, gives false;
        // for orientations ["upright", "reversed"], index 1 gives true.
        return tarotSpreadData?.orientations?.get(index) == "reversed"
    }

    fun tarotReset(id: String) {
        flow {
            emit(tarotRepository.tarotReset(id, DeviceUtil.timeZoneOffset))
        }
            .catch {
                LogUtil.logError(it)
            }
            .onEach {
                // Replaces the stored spread before signalling, so observers of spreadReset read
                // the reset data.
                tarotSpreadData = it.data
                _spreadReset.postValue(Unit)
            }.toProgressive()
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * A failing share request is logged and the returned LiveData receives no value.
     */
    fun getShareContent(language: String, id: String, type: String): LiveData<ShareResponse> {
        return flow {
            emit(shareRepository.getShare(language, id, type))
        }.catch {
            Timber.e(it)
        }.flowOn(Dispatchers.IO)
            .asLiveData(Dispatchers.IO)
    }
}

/*
 * Loads calendar days and moon phases from the calendar repository on the IO dispatcher, stores
 * them in fields, and notifies observers through Unit-valued LiveData. getData waits for both
 * loads before firing onDataFetched, while getCalendarPhases reloads only phases and fires
 * onPhasesFetched. After each phase load, the phases are grouped into per-month lists and months
 * with fewer than 25 entries are dropped, so months and splitPhases stay index-aligned for
 * positional lookups. Share content and overview details are fetched on demand and exposed as
 * LiveData.
 */
package com.evviren.mooncalendar.app.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.evviren.mooncalendar.app.base.BaseViewModel
import com.evviren.mooncalendar.app.network.response.Day
import com.evviren.mooncalendar.app.network.response.OverviewDetailData
import com.evviren.mooncalendar.app.network.response.Phase
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.ui.ShareRepository
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.monthOfTheYear
import com.evviren.mooncalendar.app.util.toDate

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class CalendarViewModel @Inject constructor(
    private val calendarRepository: CalendarRepository,
    val shareRepository: ShareRepository
) : BaseViewModel() {
    var todayDate: String? = null
    var dayList: List<Day> = arrayListOf()
        private set

    private val _onDataFetched = MutableLiveData<Unit>()
    val onDataFetched: LiveData<Unit> = _onDataFetched
    private var months: List<Int> = arrayListOf()
    val monthSize: Int
        get() = months.size

    /**
     * Positions follow splitPhases order, so valid positions run from 0 to monthSize - 1.
     */
    fun getMonthOfTheYear(position: Int) = months[position]
    var allPhases: List<Phase> = arrayListOf()
        private set
    var splitPhases: List<List<Phase>> = arrayListOf()
        private set

    val isPhasesEmpty get() = allPhases.isEmpty()
    private val _onPhasesFetched = MutableLiveData<Unit>()
    val onPhasesFetched: LiveData<Unit> = _onPhasesFetched
    private val item by lazy { MutableLiveData<OverviewDetailData>() }
    val itemsGetter: LiveData<OverviewDetailData> get() = item
    private val overviewSeen by lazy { MutableLiveData<OverviewSeenData>() }
    val overviewSeenGetter: LiveData<OverviewSeenData> = overviewSeen

    fun getData(language: String, timeZoneId: String) {
        // combine runs its lambda only once both flows have emitted, and each source emits once,
        // so onDataFetched is posted a single time after dayList and allPhases are both set.
        getCalendarDaysFlow(language, timeZoneId).combine(getCalendarPhasesFlow(timeZoneId)) { _, _ ->
            _onDataFetched.postValue(Unit)
        }.toProgressive().catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun getCalendarDaysFlow(language: String, timeZoneId: String) =
        flow {
            emit(calendarRepository.getCalendarDays(language, timeZoneId))
        }.onEach {
            // Runs before combine receives the value, so dayList is already filled when observers
            // are notified.
            dayList = it.data.days
        }

    fun getCalendarPhases(timeZoneId: String) {
        getCalendarPhasesFlow(timeZoneId)
            .toProgressive()
            .catch {
                LogUtil.logError(it)
            }.onEach {
                // Placed after catch, so a failed load logs the error and posts nothing.
                _onPhasesFetched.postValue(Unit)
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun getCalendarPhasesFlow(timeZoneId: String) = flow {
        emit(calendarRepository.getCalendarPhases(timeZoneId))
    }.onEach {
        allPhases = it.data.phases
        splitPhasesInMonths()
    }

    /**
     * Group sizes are applied to allPhases in order, which requires each month's entries to be
     * contiguous and every date to parse.
     */
    private fun splitPhasesInMonths() {
        val today = allPhases.find { it.isToday == true }
        todayDate = today?.date
        val splitList = allPhases.mapNotNull {
            it.date.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }.groupingBy {
            it.monthOfTheYear()
        }.eachCount()
        val splitMonths = splitList.keys.toList()
        val phases = arrayListOf<List<Phase>>()
        var count = 0
        splitList.values.forEach {
            phases.add(ArrayList(allPhases.subList(count, it + count)))
            count += it
        }
        val newSplitPhases = phases.toMutableList()
        val newMonthsWhichHas25AndMore = splitMonths.toMutableList()
        // Months with fewer than 25 phase entries are only partly covered and are dropped
        var removed = 0
        // removed counts months already deleted, so index - removed is the month's current
        // position in the shrinking list; with sizes 10, 29, 30 the first slice goes and months
        // ends as [4, 5].
        phases.forEachIndexed { index, list ->
            if (list.size < 25) {
                newSplitPhases.remove(list)
                newMonthsWhichHas25AndMore.removeAt(index - removed)
                removed++
            }
        }
        splitPhases = newSplitPhases
        months = newMonthsWhichHas25AndMore

        runBlocking {
            // Records a diagnostic when no month reaches 25 entries or no phases arrived at all.
            if (splitPhases.isEmpty())
                LogUtil.logError(Throwable("splitPhases is empty, splitList size: ${phases.size}, allPhases size: ${allPhases.size}"))
            if (allPhases.isEmpty())
                LogUtil.logError(Throwable("allPhases is empty, splitList size: ${phases.size}, allPhases size: ${allPhases.size}"))
        }
    }

    /**
     * Each call builds a new LiveData; on failure the error is logged and no value is emitted.
     */
    fun getShareContentWithoutId(language: String, type: String): LiveData<ShareResponse> =
        flow { emit(shareRepository.getShareWithoutId(language, type)) }
            .catch {
                Timber.e(it)
            }.flowOn(Dispatchers.IO)
            .asLiveData(Dispatchers.IO)

    fun getOverviewDetail(category: String, day: Int, month: Int, year: Int, language: String) {
        flow {
            emit(
                calendarRepository.getOverviewDetail(category, day, month, year, language)
            )
        }.toProgressive()
            .onEach {
                // catch comes after onEach, so an error thrown while posting is logged as well.
                item.postValue(it.data.overviewDetails)
            }.catch {
                LogUtil.logError(it)
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}

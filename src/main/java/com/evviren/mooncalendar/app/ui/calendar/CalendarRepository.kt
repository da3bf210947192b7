/*
 * Calendar data is fetched here through ApiService, with every call wrapped in apiRequest from
 * BaseRepository. There are three requests: calendar days by language and time zone, moon phases
 * by time zone, and an overview for a category on a given date. Callers receive the typed response
 * models that apiRequest returns.
 */
package com.evviren.mooncalendar.app.ui.calendar

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.OverviewDetailRequest
import com.evviren.mooncalendar.app.network.response.CalendarResponse
import com.evviren.mooncalendar.app.network.response.OverviewDetailResponse
import com.evviren.mooncalendar.app.network.response.PhasesResponseModel
import javax.inject.Inject

class CalendarRepository @Inject constructor(
    private val apiService: ApiService
) : BaseRepository() {

    /**
     * Repository scope method to get calendar days.
     */
    suspend fun getCalendarDays(
        language: String, timeZoneId: String
    ): CalendarResponse = apiRequest {
        // The middle argument is always the fixed value 0, so callers can only choose the language
        // and the time zone.
        apiService.getCalendarDays(
            language,
            0,
            timeZoneId
        )
    }

    /**
     * Repository scope method to get calendar phases.
     */
    suspend fun getCalendarPhases(
        timeZoneId: String
    ): PhasesResponseModel = apiRequest {
        apiService.getCalendarPhases(
            timeZoneId
        )
    }

    /**
     * Repository scope method to get overview detail for a category and date.
     */
    suspend fun getOverviewDetail(
        category: String, day: Int, month: Int, year: Int, language: String
    ): OverviewDetailResponse = apiRequest {
        // The five parameters go into a single OverviewDetailRequest in the same order they
        // arrive, so they are sent as one request object rather than as separate arguments.
        apiService.getOverviewDetail(
            OverviewDetailRequest(
                category,
                day,
                month,
                year,
                language
            )
        )
    }
}

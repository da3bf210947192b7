/*
 * Holds the non-null list of Day entries under days.
 */
package com.evviren.mooncalendar.app.network.response

data class CalendarData(
    val days: List<Day>
)

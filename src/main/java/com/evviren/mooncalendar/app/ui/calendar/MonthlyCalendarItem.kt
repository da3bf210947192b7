/*
 * A calendar cell is either empty or holds one Phase.
 */
package com.evviren.mooncalendar.app.ui.calendar

import com.evviren.mooncalendar.app.network.response.Phase

sealed interface MonthlyCalendarItem {
    object EmptyItem : MonthlyCalendarItem
    data class PhaseItem(val phase: Phase) : MonthlyCalendarItem
}

/*
 * Publishes a new CalendarGoToTodayEvent each time it is called.
 */
package com.evviren.mooncalendar.app.ui.calendar

import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.CalendarGoToTodayEvent

internal suspend fun scrollToToday() {
    FlowEvents.publish(CalendarGoToTodayEvent())
}

/*
 * Publishes a bottom navigation event for the healing item through FlowEvents. It must be called
 * from a coroutine or from another suspend function.
 */
package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.AppEvent
import com.evviren.mooncalendar.app.events.BottomNavigationShowItemEvent

internal suspend fun startBreathing() {
    val navigationEvent: AppEvent = BottomNavigationShowItemEvent(R.id.navigation_healing, 6)
    FlowEvents.publish(navigationEvent)
}

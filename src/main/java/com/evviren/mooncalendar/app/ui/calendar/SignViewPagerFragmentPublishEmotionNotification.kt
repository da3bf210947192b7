/*
 * Publishes one notification popover event saying the emotion was checked in, with its description
 * text and an action that opens the monthly fragment.
 */
package com.evviren.mooncalendar.app.ui.calendar

import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.NotificationPopoverEvent

internal suspend fun sendEmotionNotification() {
    FlowEvents.publish(
        NotificationPopoverEvent(
            R.string.emotion_checked_in,
            R.string.emotion_info_desc,
            R.id.action_open_monthly_fragment
        )
    )
}

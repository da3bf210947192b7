/*
 * Callbacks a RemindersItemView raises to whoever hosts it.
 */
package com.evviren.mooncalendar.app.ui.reminders

interface ReminderItemEventListener {
    fun onRemindMeAtClicked(view: RemindersItemView)
    fun onNotificationsNotAllowed()
}

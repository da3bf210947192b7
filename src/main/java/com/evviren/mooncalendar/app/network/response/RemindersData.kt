/*
 * Groups the reminders into a non-null list, which may still be empty.
 */
package com.evviren.mooncalendar.app.network.response

data class RemindersData(
    val reminders: List<ReminderModel>
)

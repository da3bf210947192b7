/*
 * Holds a reminder's user, category, hour and minute, plus the user's time zone as an integer.
 */
package com.evviren.mooncalendar.app.network.request

data class SetReminderRequest(
    val userId: String,
    val category: String,
    val minute: Int,
    val hour: Int,
    val userTimeZone: Int
)

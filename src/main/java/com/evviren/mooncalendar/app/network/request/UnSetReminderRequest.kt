/*
 * Pairs a user id with a category; neither field accepts null.
 */
package com.evviren.mooncalendar.app.network.request

data class UnSetReminderRequest(
    val userId: String,
    val category: String
)

/*
 * Carries a user id and an integer page number for a notification request.
 */
package com.evviren.mooncalendar.app.network.request

data class NotificationRequest(
    val userId: String,
    val pageNumber: Int,
)

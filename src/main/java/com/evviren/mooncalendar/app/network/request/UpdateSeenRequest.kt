/*
 * Holds one non-null notification id as its only field.
 */
package com.evviren.mooncalendar.app.network.request

data class UpdateSeenRequest(
    val notificationId: String
)

/*
 * Request body holding one non-null user id; instances compare by value.
 */
package com.evviren.mooncalendar.app.network.request

data class BadgeRequest(
    val userId: String
)

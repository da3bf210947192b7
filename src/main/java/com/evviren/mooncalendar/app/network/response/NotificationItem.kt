/*
 * Describes one notification with its required title, description, payload and id; the navigation
 * target, reason and icon URL may be null.
 */
package com.evviren.mooncalendar.app.network.response

data class NotificationItem(
    val navTo: String?,
    val seen: Boolean,
    val reason: String?,
    val title: String,
    val description: String,
    val iconUrl: String?,
    val payload: PayloadData,
    val id: String,
)

/*
 * Payload parsed from a push message; the notification handler reads itemId and type.
 */
package com.evviren.mooncalendar.app.core

data class NotificationPayload(
	val navTo: String?,
	val itemId: String?,
	val type: String?,
)

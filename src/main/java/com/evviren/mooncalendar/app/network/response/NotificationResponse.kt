/*
 * Wraps a non-null NotificationData body in a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class NotificationResponse(val data: NotificationData) : BaseResponse()

package com.evviren.mooncalendar.app.network.response

//------------------------Notifications------------------//
data class NotificationData(
    val notifications: List<NotificationItem>
)

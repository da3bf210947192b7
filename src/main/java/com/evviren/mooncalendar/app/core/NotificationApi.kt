package com.evviren.mooncalendar.app.core

import com.google.firebase.messaging.RemoteMessage

interface NotificationApi {
    /**
     * Takes a Firebase Cloud Messaging payload as received.
     */
    fun handleRemoteNotification(message: RemoteMessage)
    fun createDefaultChannelsIfNotExist()
}

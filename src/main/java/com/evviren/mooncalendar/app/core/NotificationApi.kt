/*
 * Defines the notification channel type keys and the contract for handling incoming Firebase
 * messages and creating the default channels when they are missing.
 */
package com.evviren.mooncalendar.app.core

import com.google.firebase.messaging.RemoteMessage

const val CHANNEL_TYPE_DEFAULT: String = "default"
const val CHANNEL_TYPE_KNOWLEDGE: String = "knowledge"
const val CHANNEL_TYPE_GUIDANCE: String = "guidance"
const val CHANNEL_TYPE_HEALING: String = "healing"
const val CHANNEL_TYPE_SLEEP: String = "sleep"

interface NotificationApi {
    fun handleRemoteNotification(message: RemoteMessage)
    fun createDefaultChannelsIfNotExist()
}

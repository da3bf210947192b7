/*
 * Receives token refreshes and incoming messages from Firebase Cloud Messaging. New tokens go to
 * the messaging manager, and message data is logged and then handed to the notification API.
 */
package com.evviren.mooncalendar.app.firebase

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evviren.mooncalendar.app.core.NotificationApi
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FcmMessagingService: Hilt_FcmMessagingService() {
    /**
     * Lazy delays creating each dependency until the first callback uses it.
     */
    @Inject
    lateinit var fcmMessagingManager: Lazy<FcmMessagingManager>
    @Inject
    lateinit var notificationApi: Lazy<NotificationApi>

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Returns at once, because emitNewToken only launches a coroutine.
        fcmMessagingManager.get().emitNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.d("Lunarsync onMessageReceived:", message.data.toString())
        notificationApi.get().handleRemoteNotification(message)
    }
}

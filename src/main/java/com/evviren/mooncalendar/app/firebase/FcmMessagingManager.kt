/*
 * Contract for passing on a new FCM token and checking the current token.
 */
package com.evviren.mooncalendar.app.firebase

interface FcmMessagingManager {
    fun emitNewToken(token: String)
    fun checkFcmToken()
}

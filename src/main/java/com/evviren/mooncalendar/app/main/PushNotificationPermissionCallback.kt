/*
 * Provides a no-argument callback object whose invocation does nothing.
 */
package com.evviren.mooncalendar.app.main

internal object PushNotificationPermissionCallback : () -> Unit {


    override fun invoke() {

    }
}

/*
 * Two callbacks, onCompleted and onActionContentClick, for the sleep players to call.
 */
package com.evviren.mooncalendar.app.ui.sleep

interface SleepPlayEventListener {
    fun onCompleted()

    fun onActionContentClick()
}

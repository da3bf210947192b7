/*
 * Shows the throwable's message as a short Toast on the given activity.
 */
package com.evviren.mooncalendar.app.main

import android.widget.Toast

/**
 * 事件回调 Lambda
 */
internal suspend fun purchaseErrorHandler(activity: MainActivity, throwable: Throwable) {
    Toast.makeText(activity, throwable.message, Toast.LENGTH_SHORT).show()
}

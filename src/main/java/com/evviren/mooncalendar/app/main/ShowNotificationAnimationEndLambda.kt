/*
 * Emits a single Unit into MainActivity's hideNotification on every call.
 */
package com.evviren.mooncalendar.app.main

/**
 * 事件回调 Lambda
 */
internal suspend fun notificationAnimationEnded(activity: MainActivity) {
    activity.hideNotification.emit(Unit)
}

package com.evviren.mooncalendar.app.main

import kotlinx.coroutines.CoroutineScope

/**
 * 事件回调 Lambda
 */
internal class ShowNotificationAnimationEndLambda(
    private val activity: MainActivity
) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        // Signals hideNotification once the animation ends; emit may suspend here.
        activity.hideNotification.emit(Unit)
    }
}

package com.evviren.mooncalendar.app.main

import com.evviren.mooncalendar.app.util.LogUtil

import kotlinx.coroutines.CoroutineScope

/**
 * 事件回调 Lambda
 */
internal class SendCheckLambda(
    private val throwable: Throwable
) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        // The error is only logged; nothing is shown to the user.
        LogUtil.logError(throwable)
    }
}

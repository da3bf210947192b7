/*
 * Logs the given throwable through LogUtil.logError and does nothing else.
 */
package com.evviren.mooncalendar.app.main

import com.evviren.mooncalendar.app.util.LogUtil

/**
 * 事件回调 Lambda
 */
internal suspend fun sendCheckError(throwable: Throwable) {
    LogUtil.logError(throwable)
}

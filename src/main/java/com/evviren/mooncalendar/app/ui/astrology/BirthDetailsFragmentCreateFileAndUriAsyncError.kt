/*
 * Hands the given throwable to the app's shared error logger.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.util.LogUtil

internal suspend fun logCreateFileAndUriError(e: Throwable) {
    LogUtil.logError(e)
}

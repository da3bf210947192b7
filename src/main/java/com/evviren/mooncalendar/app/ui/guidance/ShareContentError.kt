/*
 * Handles a failed share link by logging the error.
 */
package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.util.LogUtil

internal suspend fun shareLinkFailed(e: Throwable) {
    LogUtil.logError(e)
}

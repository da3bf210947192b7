package com.evviren.mooncalendar.app.ui.settings

import com.evviren.mooncalendar.app.util.LogUtil

import kotlinx.coroutines.flow.FlowCollector

/**
 * A function that handles errors when getting user ID
 */
internal class UserIdErrorHandler {
    
    suspend operator fun invoke(collector: FlowCollector<String?>, e: Throwable) {
        // The error is only logged; nothing is emitted to the collector.
        LogUtil.logError(e)
    }
}

/*
 * Logs a knowledge search failure through LogUtil and emits nothing, so the search flow ends
 * without a result after the error.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.KnowledgeSearchResponse
import com.evviren.mooncalendar.app.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultsErrorLogger() {

    suspend operator fun invoke(
        collector: FlowCollector<KnowledgeSearchResponse>,
        e: Throwable,
    ) {
        LogUtil.logError(e)
    }
}

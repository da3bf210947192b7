/*
 * Logs a failure from the category-details knowledge request through LogUtil and emits nothing
 * into the collector, so the flow ends without a fallback value.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.KnowledgesByCategoryResponse
import com.evviren.mooncalendar.app.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryDetailsErrorLogger() {

    suspend operator fun invoke(
        collector: FlowCollector<KnowledgesByCategoryResponse>,
        e: Throwable,
    ) {
        LogUtil.logError(e)
    }
}

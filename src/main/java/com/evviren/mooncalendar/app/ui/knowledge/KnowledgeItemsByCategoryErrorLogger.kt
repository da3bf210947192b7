/*
 * Logs a failure from loading more knowledge items for a category through LogUtil and emits
 * nothing, so the flow completes without a value.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.KnowledgesByCategoryResponse
import com.evviren.mooncalendar.app.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal class KnowledgeItemsByCategoryErrorLogger() {

    suspend operator fun invoke(
        collector: FlowCollector<KnowledgesByCategoryResponse>,
        e: Throwable,
    ) {
        LogUtil.logError(e)
    }
}

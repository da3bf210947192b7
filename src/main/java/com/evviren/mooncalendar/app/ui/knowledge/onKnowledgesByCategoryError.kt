/*
 * Logs a failure from loading knowledges by category. It emits no fallback value to the collector.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.KnowledgeByCategoryResponse
import com.evviren.mooncalendar.app.util.LogUtil

import kotlinx.coroutines.flow.FlowCollector

private suspend fun onKnowledgesByCategoryError(collector: FlowCollector<KnowledgeByCategoryResponse>, e: Throwable) {
    LogUtil.logError(e)
}

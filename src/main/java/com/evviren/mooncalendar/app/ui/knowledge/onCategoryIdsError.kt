/*
 * Logs a failure from loading category ids. It emits no fallback value to the collector.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.KnowledgeCategoriesResponse
import com.evviren.mooncalendar.app.util.LogUtil

import kotlinx.coroutines.flow.FlowCollector

private suspend fun onCategoryIdsError(collector: FlowCollector<KnowledgeCategoriesResponse>, e: Throwable) {
    LogUtil.logError(e)
}

/*
 * Logs a failure from loading a favourite category. It emits no fallback value to the collector.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.KnowledgeResponse
import com.evviren.mooncalendar.app.util.LogUtil

import kotlinx.coroutines.flow.FlowCollector

private suspend fun onFavoriteCategoryError(collector: FlowCollector<KnowledgeResponse>, e: Throwable) {
    LogUtil.logError(e)
}

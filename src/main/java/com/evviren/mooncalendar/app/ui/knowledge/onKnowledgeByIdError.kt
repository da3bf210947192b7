/*
 * Logs a failure from loading a knowledge by id. It emits no fallback value to the collector.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.KnowledgeAlone
import com.evviren.mooncalendar.app.util.LogUtil

import kotlinx.coroutines.flow.FlowCollector

private suspend fun onKnowledgeByIdError(collector: FlowCollector<KnowledgeAlone>, e: Throwable) {
    LogUtil.logError(e)
}

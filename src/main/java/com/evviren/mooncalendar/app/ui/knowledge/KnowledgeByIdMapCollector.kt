/*
 * Unwraps each upstream response into its data payload and forwards that payload to the wrapped
 * collector.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.KnowledgeAlone
import com.evviren.mooncalendar.app.network.response.KnowledgeAloneResponse

import kotlinx.coroutines.flow.FlowCollector

class KnowledgeByIdMapCollector(private val collector: FlowCollector<KnowledgeAlone>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // The unchecked cast throws for null or any other type, which aborts the collection.
    collector.emit((value as KnowledgeAloneResponse).data)
  }
}

/*
 * Turns an untyped flow into a flow of KnowledgeAlone by wrapping each downstream collector in
 * KnowledgeByIdMapCollector, which unwraps every upstream value.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.KnowledgeAlone

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KnowledgeByIdFlow(
  private val flow: Flow<Any?>,
) : Flow<KnowledgeAlone> {
  public override suspend fun collect(
    collector: FlowCollector<KnowledgeAlone>,
  ) {
    flow.collect(KnowledgeByIdMapCollector(collector))
  }
}

/*
 * Filters a stream of any values down to FavoriteKnowledgeChangedEvent instances and forwards only
 * those to the wrapped collector.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.events.FavoriteKnowledgeChangedEvent
import kotlinx.coroutines.flow.FlowCollector

class FavoriteEventCollector(
    private val collector: FlowCollector<FavoriteKnowledgeChangedEvent>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is FavoriteKnowledgeChangedEvent)
            collector.emit(value)
    }
}

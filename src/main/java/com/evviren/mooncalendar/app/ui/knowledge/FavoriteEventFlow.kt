package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.events.FavoriteKnowledgeChangedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the favorite change events of the given event stream.
fun Flow<Any>.FavoriteEventFlow(): Flow<FavoriteKnowledgeChangedEvent> = FavoriteEventFlow(this)
/**
 * Every collector re-collects the source, and only favorite change events reach it.
 */
private class FavoriteEventFlow(private val flow: Flow<Any>) : Flow<FavoriteKnowledgeChangedEvent> {
    override suspend fun collect(collector: FlowCollector<FavoriteKnowledgeChangedEvent>) {
        flow.collect(FavoriteEventCollector(collector))
    }
}

/*
 * Forwards only ScreenshotKnowledgeEvent values from an untyped stream to the wrapped collector
 * and drops every other value.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.events.ScreenshotKnowledgeEvent
import kotlinx.coroutines.flow.FlowCollector

class ScreenshotEventCollector(
    private val collector: FlowCollector<ScreenshotKnowledgeEvent>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ScreenshotKnowledgeEvent)
            collector.emit(value)
    }
}

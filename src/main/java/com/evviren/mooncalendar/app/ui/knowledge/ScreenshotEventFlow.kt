/*
 * Wraps an untyped event flow so that each collection subscribes to it through
 * ScreenshotEventCollector. Collectors therefore receive only screenshot events, and the source
 * stream's timing and completion are kept.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.events.ScreenshotKnowledgeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the screenshot events of the given event stream.
fun Flow<Any>.ScreenshotEventFlow(): Flow<ScreenshotKnowledgeEvent> = ScreenshotEventFlow(this)
private class ScreenshotEventFlow(private val flow: Flow<Any>) : Flow<ScreenshotKnowledgeEvent> {
    override suspend fun collect(collector: FlowCollector<ScreenshotKnowledgeEvent>) {
        flow.collect(ScreenshotEventCollector(collector))
    }
}

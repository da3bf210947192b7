/*
 * Turns an untyped Flow<Any?> into a Flow of CompabilityEvent by collecting it through
 * CompabilityEventCollector, which drops values of other types.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.events.CompabilityEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompabilityEventFlow(private val flow: Flow<Any?>) : Flow<CompabilityEvent> {
    override suspend fun collect(collector: FlowCollector<CompabilityEvent>) {
        flow.collect(CompabilityEventCollector(collector))
    }
}

/*
 * Passes on only the values that are CompabilityEvent instances to the downstream collector and
 * silently drops every other value.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.events.CompabilityEvent

import kotlinx.coroutines.flow.FlowCollector

class CompabilityEventCollector(
    private val downstream: FlowCollector<CompabilityEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CompabilityEvent) {
            downstream.emit(value)
        }
    }

}

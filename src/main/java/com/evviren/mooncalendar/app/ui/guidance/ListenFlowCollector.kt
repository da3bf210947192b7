/*
 * Filters the values collected from an upstream flow and forwards the matching ones to the wrapped
 * collector, as ListenFlow uses it.
 */
package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.events.GuidanceBottomNavigationItemEvent

import kotlinx.coroutines.flow.FlowCollector

// Passes only guidance bottom navigation events downstream.
class ListenFlowCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Drops every other value without notice, including null.
        if (value is GuidanceBottomNavigationItemEvent) downstream.emit(value)
    }
}

/*
 * Forwards only OnHealingItemPlayedEvent values from an untyped flow to a typed downstream
 * collector and drops every other value.
 */
package com.evviren.mooncalendar.app.ui.calendar

import com.evviren.mooncalendar.app.events.OnHealingItemPlayedEvent

import kotlinx.coroutines.flow.FlowCollector

class HealingItemPlayedCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Values of any other type, including null, are skipped without error.
        if (value is OnHealingItemPlayedEvent) {
            collector.emit(value as T)
        }
    }
}

/*
 * Narrows an untyped flow to OnHealingItemPlayedEvent values: each collect collects the wrapped
 * flow again through HealingItemPlayedCollector, which drops every other element.
 */
package com.evviren.mooncalendar.app.ui.calendar

import com.evviren.mooncalendar.app.events.OnHealingItemPlayedEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HealingItemPlayedFlow(private val flow: Flow<*>) : Flow<OnHealingItemPlayedEvent> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<OnHealingItemPlayedEvent>) {
        (flow as Flow<Any?>).collect(HealingItemPlayedCollector(collector))
    }
}

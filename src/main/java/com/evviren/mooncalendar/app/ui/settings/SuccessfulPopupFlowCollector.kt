/*
 * Passes only SuccessfulPopupEvent values on to the wrapped collector, so downstream code receives
 * popup events alone.
 */
package com.evviren.mooncalendar.app.ui.settings

import com.evviren.mooncalendar.app.events.SuccessfulPopupEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that filters for SuccessfulPopupEvent items
 */
internal class SuccessfulPopupFlowCollector<T>(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {
    
    override suspend fun emit(value: Any) {
        // All other values are dropped silently.
        if (value is SuccessfulPopupEvent) {
            collector.emit(value)
        }
    }
}

/*
 * Filters an untyped event stream down to CountryListPositionEvent values, passing them on in
 * their original order.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.events.CountryListPositionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryListPositionFlow (
    private val flow: Flow<Any>) : Flow<CountryListPositionEvent> {
    override suspend fun collect(collector: FlowCollector<CountryListPositionEvent>) {
        flow.collect { event ->
            if (event is CountryListPositionEvent) {
                collector.emit(event) // Emit to the downstream collector
            }
        }
    }
}

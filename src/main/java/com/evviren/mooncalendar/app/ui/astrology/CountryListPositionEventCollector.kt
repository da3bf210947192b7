/*
 * Forwards a value to the wrapped collector only when it is a country list position event and
 * drops all others.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.events.CountryListPositionEvent

import kotlinx.coroutines.flow.FlowCollector

class CountryListPositionEventCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is CountryListPositionEvent)
            collector.emit(value)
    }
}

/*
 * Passes on only the values that are RefreshHoroscopeEvent instances to the downstream collector
 * and silently drops every other value.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.events.RefreshHoroscopeEvent

import kotlinx.coroutines.flow.FlowCollector

class RefreshHoroscopeCollector(
    private val downstream: FlowCollector<RefreshHoroscopeEvent>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is RefreshHoroscopeEvent ){
            downstream.emit(value)
        }
    }

}

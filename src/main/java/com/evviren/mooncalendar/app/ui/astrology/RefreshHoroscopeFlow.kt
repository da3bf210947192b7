/*
 * Turns an untyped Flow<Any?> into a Flow of RefreshHoroscopeEvent by collecting it through
 * RefreshHoroscopeCollector, which drops values of any other type.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.events.RefreshHoroscopeEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshHoroscopeFlow(private val flow: Flow<Any?>) : Flow<RefreshHoroscopeEvent> {
    override suspend fun collect(collector: FlowCollector<RefreshHoroscopeEvent>) {
        flow.collect(RefreshHoroscopeCollector(collector))
}
}

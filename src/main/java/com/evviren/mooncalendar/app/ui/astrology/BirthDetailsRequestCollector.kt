/*
 * Passes only birth details requests to the wrapped collector and silently drops every other value
 * it is given.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.network.request.BirthDetailsRequest

import kotlinx.coroutines.flow.FlowCollector

class BirthDetailsRequestCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is BirthDetailsRequest)
            collector.emit(value)
    }
}

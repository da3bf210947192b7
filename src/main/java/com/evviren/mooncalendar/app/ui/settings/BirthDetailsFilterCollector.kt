/*
 * Passes on to the wrapped collector only values that are BirthDetailsRequest instances, dropping
 * every other value, null included.
 */
package com.evviren.mooncalendar.app.ui.settings

import com.evviren.mooncalendar.app.network.request.BirthDetailsRequest

import kotlinx.coroutines.flow.FlowCollector

class BirthDetailsFilterCollector<T : Any>(private val collector: FlowCollector<BirthDetailsRequest>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BirthDetailsRequest) {
            collector.emit(value)
        }
    }

}

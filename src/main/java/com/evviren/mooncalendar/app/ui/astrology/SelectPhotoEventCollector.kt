/*
 * Forwards a value to the wrapped collector only when it is a photo selection event and discards
 * all others.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.events.SelectPhotoEvent

import kotlinx.coroutines.flow.FlowCollector

class SelectPhotoEventCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is SelectPhotoEvent)
            collector.emit(value)
    }
}

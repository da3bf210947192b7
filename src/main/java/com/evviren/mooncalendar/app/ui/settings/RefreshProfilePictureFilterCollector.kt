/*
 * Forwards only RefreshProfilePictureEvent values to the wrapped collector and discards every
 * other upstream value, null included, so the receiver sees one event type.
 */
package com.evviren.mooncalendar.app.ui.settings

import com.evviren.mooncalendar.app.events.RefreshProfilePictureEvent

import kotlinx.coroutines.flow.FlowCollector

class RefreshProfilePictureFilterCollector<T : Any>(private val collector: FlowCollector<RefreshProfilePictureEvent>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is RefreshProfilePictureEvent) {
            collector.emit(value)
        }
    }

}

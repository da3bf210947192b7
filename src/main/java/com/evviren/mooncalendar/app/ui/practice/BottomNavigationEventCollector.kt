/*
 * Passes only BottomNavigationShowItemEvent values from an untyped stream to a typed downstream
 * collector; every other value, including null, is silently dropped.
 */
package com.evviren.mooncalendar.app.ui.practice

import com.evviren.mooncalendar.app.events.BottomNavigationShowItemEvent
import kotlinx.coroutines.flow.FlowCollector

class BottomNavigationEventCollector(
        private val downstream: FlowCollector<BottomNavigationShowItemEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BottomNavigationShowItemEvent) {
            downstream.emit(value)
        }
    }
}

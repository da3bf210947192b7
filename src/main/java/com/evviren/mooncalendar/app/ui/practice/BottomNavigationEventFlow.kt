/*
 * Presents an untyped Flow as a typed one. Each collect call collects the source again, wrapped in
 * BottomNavigationEventCollector, so only BottomNavigationShowItemEvent values get through.
 */
package com.evviren.mooncalendar.app.ui.practice

import com.evviren.mooncalendar.app.events.BottomNavigationShowItemEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomNavigationEventFlow(
    private val source: Flow<Any?>
) : Flow<BottomNavigationShowItemEvent> {
    override suspend fun collect(collector: FlowCollector<BottomNavigationShowItemEvent>) {
        source.collect(BottomNavigationEventCollector(collector))
    }
}

/*
 * Filters an untyped flow down to RefreshProfilePictureEvent values; each collect subscribes
 * upstream once through RefreshProfilePictureFilterCollector, so despite the nullable element type
 * no null arrives downstream.
 */
package com.evviren.mooncalendar.app.ui.settings

import com.evviren.mooncalendar.app.events.RefreshProfilePictureEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshProfilePictureFilterFlow(private val flow: Flow<Any?>) :
    Flow<RefreshProfilePictureEvent?> {
    override suspend fun collect(collector: FlowCollector<RefreshProfilePictureEvent?>) {
        flow.collect(RefreshProfilePictureFilterCollector<Any>(collector))
    }
}

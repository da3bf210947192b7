/*
 * Wraps an event flow so that collectors receive only photo selection events, checked value by
 * value.
 */
package com.evviren.mooncalendar.app.ui.astrology

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectPhotoEventFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(SelectPhotoEventCollector(collector))
    }
}

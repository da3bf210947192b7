/*
 * Wraps an upstream flow so that each collection goes through ListenFlowCollector, which keeps
 * only guidance bottom navigation events.
 */
package com.evviren.mooncalendar.app.ui.guidance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListenFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ListenFlowCollector<Any?>(collector))
    }
}

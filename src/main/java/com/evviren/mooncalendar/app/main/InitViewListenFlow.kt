/*
 * Wraps a flow so that collecting it passes on only subscription request events.
 */
package com.evviren.mooncalendar.app.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitViewListenFlow(private val source: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(InitViewListenFlowCollector<Any?>(collector))
    }
}

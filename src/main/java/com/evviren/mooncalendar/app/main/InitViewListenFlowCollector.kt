/*
 * Forwards each SendSubscriptionRequestEvent to the wrapped collector and silently drops every
 * other value, including null.
 */
package com.evviren.mooncalendar.app.main

import com.evviren.mooncalendar.app.events.SendSubscriptionRequestEvent
import kotlinx.coroutines.flow.FlowCollector

internal class InitViewListenFlowCollector<T>(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is SendSubscriptionRequestEvent -> collector.emit(value)
            else -> Unit
        }
    }
}

/*
 * Wraps an upstream Flow so each collect call routes values through
 * SubscriptionStatusChangedEventCollector, and downstream collectors receive only
 * subscription-status events.
 */
package com.evviren.mooncalendar.app.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 数据转换 Flow
 */
class SubscriptionStatusChangedEventFlow(
    private val unsafeTransform: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        unsafeTransform.collect(SubscriptionStatusChangedEventCollector(collector))
    }
}

package com.evviren.mooncalendar.app.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 数据转换 Flow
 */
class InitViewListen2Flow(
    private val unsafeTransform: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Every collect wraps the caller's collector, so the filter applies per collection.
        unsafeTransform.collect(InitViewListen2Collector(collector))
    }
}

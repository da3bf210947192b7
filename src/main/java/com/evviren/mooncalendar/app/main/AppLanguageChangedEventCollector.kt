/*
 * Forwards to the wrapped collector only values that are AppLanguageChangedEvent instances; every
 * other emitted value is dropped without error or notice.
 */
package com.evviren.mooncalendar.app.main

import com.evviren.mooncalendar.app.events.AppLanguageChangedEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * 接收采集 FlowCollector
 */
class AppLanguageChangedEventCollector(
    private val unsafeFlow: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is AppLanguageChangedEvent) {
            unsafeFlow.emit(value)
        }
    }
}

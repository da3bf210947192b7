package com.evviren.mooncalendar.app.ui.calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.minutes

/**
 * Endless: emits once per minute, the first after one minute.
 */
internal suspend fun emitIncrements(collector: FlowCollector<Unit>) {
    while (true) {
        delay(1.minutes)
        collector.emit(Unit)
    }
}

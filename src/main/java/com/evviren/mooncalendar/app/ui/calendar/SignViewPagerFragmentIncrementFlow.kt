package com.evviren.mooncalendar.app.ui.calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.minutes

/**
 * Cold and endless: emits once per minute, the first after one minute.
 */
internal fun incrementFlow(): Flow<Unit> = flow {
    while (true) {
        delay(1.minutes)
        emit(Unit)
    }
}

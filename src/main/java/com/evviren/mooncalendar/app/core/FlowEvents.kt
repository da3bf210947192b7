/*
 * Process-wide event bus: publish sends AppEvent values into one shared flow, and listen gives
 * each collector only the events of the requested subtype.
 */
package com.evviren.mooncalendar.app.core

import com.evviren.mooncalendar.app.events.AppEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.jvm.JvmStatic

object FlowEvents {
    /**
     * With no replay or buffer, emit suspends until every current collector has taken the event,
     * and events published while nobody collects are dropped.
     */
    private val publisher = MutableSharedFlow<AppEvent>()

    val publisherGetter = publisher.asSharedFlow()

    @JvmStatic
    suspend fun publish(event: AppEvent) = publisher.emit(event)

    inline fun <reified T : AppEvent> listen(): Flow<T> =
        publisherGetter.filterIsInstance()
}

/*
 * Narrows an untyped flow to BirthDetailsRequest values: each collect subscribes upstream through
 * BirthDetailsFilterCollector, so no null ever reaches downstream despite the nullable type.
 */
package com.evviren.mooncalendar.app.ui.settings

import com.evviren.mooncalendar.app.network.request.BirthDetailsRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BirthDetailsFilterFlow(private val flow: Flow<Any?>) : Flow<BirthDetailsRequest?> {
    override suspend fun collect(collector: FlowCollector<BirthDetailsRequest?>) {
        flow.collect(BirthDetailsFilterCollector<Any>(collector))
    }
}

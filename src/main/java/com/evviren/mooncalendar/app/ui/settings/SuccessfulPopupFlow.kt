package com.evviren.mooncalendar.app.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that wraps another Flow and filters for SuccessfulPopupEvent items
 */
internal class SuccessfulPopupFlow(
    private val flow: Flow<Any>
) : Flow<Any> {
    
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect call collects the wrapped flow again and passes on only
        // SuccessfulPopupEvent items.
        val filteredCollector = SuccessfulPopupFlowCollector<Any>(collector)
        flow.collect(filteredCollector)
    }
}

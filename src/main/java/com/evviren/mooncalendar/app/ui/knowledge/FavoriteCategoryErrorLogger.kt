/*
 * Logs a failure from the favorite-category knowledge request through LogUtil; nothing is emitted,
 * so collectors receive no replacement value.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.KnowledgeResponse
import com.evviren.mooncalendar.app.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteCategoryErrorLogger() {

    suspend operator fun invoke(
        collector: FlowCollector<KnowledgeResponse>,
        e: Throwable,
    ) {
        LogUtil.logError(e)
    }
}

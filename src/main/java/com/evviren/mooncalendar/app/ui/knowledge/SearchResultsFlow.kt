/*
 * Fetches one ten-item page of knowledge search results in the app language and emits it to the
 * collector; a null keyword continues the stored current keyword.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.KnowledgeSearchResponse
import com.evviren.mooncalendar.app.util.LocaleHelper
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultsFlow(
    private val keyword: String?,
    private val size: Int,
    private val viewModel: KnowledgeViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<KnowledgeSearchResponse>) {
        // A new keyword starts at the first page; otherwise continue after the results already loaded
        val page = if (keyword == null) size / 10 else 0
        val item = viewModel.repository.knowledgeSearch(
            keyword ?: viewModel.currentSearchKeyword,
            LocaleHelper.appLanguageCode,
            page,
            10,
        )

        collector.emit(item)
    }
}

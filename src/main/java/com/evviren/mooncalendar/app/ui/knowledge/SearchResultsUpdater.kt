/*
 * Merges a search response into the view model: a non-null keyword first resets the stored results
 * and keyword, while a null keyword appends the page to the existing list.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.KnowledgeSearchResponse

internal class SearchResultsUpdater(
    private val keyword: String?,
    private val viewModel: KnowledgeViewModel,
) {

    operator fun invoke(searchResults: KnowledgeSearchResponse) {
        if (keyword != null) {
            viewModel.latestSearchResults.clear()
            viewModel.currentSearchKeyword = keyword
            viewModel.searchHasMore = true
        }

        viewModel.searchHasMore = searchResults.data.hasMore

        viewModel.latestSearchResults.addAll(searchResults.data.results)
        // Observers receive the accumulated list, not just this page.
        viewModel._searchResult.postValue(viewModel.latestSearchResults)
    }
}

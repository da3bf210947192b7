/*
 * Records one category's fetched knowledges and, once the fifth response is counted, appends all
 * gathered items to the model's list and posts that list.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.Category
import com.evviren.mooncalendar.app.network.response.CategoryAndKnowledgeItem
import com.evviren.mooncalendar.app.network.response.KnowledgesByCategoryResponse

import kotlin.jvm.internal.Ref

private suspend fun handleCategoryResponse(
    response: KnowledgesByCategoryResponse,
    fetchedItems: MutableList<CategoryAndKnowledgeItem>,
    categories: List<Category>,
    fetchedIndex: Int,
    completedRequests: Ref.IntRef,
    model: KnowledgeViewModel
) {
    fetchedItems.add(
        CategoryAndKnowledgeItem(
            categories[fetchedIndex],
            response.data.knowledges.toMutableList()
        )
    )
    // The Ref.IntRef counter is shared across calls, so responses from every category advance the
    // same count. With four responses nothing is posted, and a sixth response also posts nothing.
    completedRequests.element++
    // Publish the page only once all five category requests have answered
    if (completedRequests.element == 5) {
        model.allKnowledges.addAll(fetchedItems)
        // The whole accumulated list is posted, with items in the order the responses were
        // handled.
        model._knowledges.postValue(model.allKnowledges)
    }
}

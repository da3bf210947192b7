/*
 * Appends one page of knowledge items to a category already held in memory, then tells the view
 * model which category position changed.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.CategoryAndKnowledgeItem
import com.evviren.mooncalendar.app.network.response.KnowledgesByCategoryResponse

internal class KnowledgeItemsByCategoryAppender(
    private val categoryWithKnowledge: CategoryAndKnowledgeItem,
    private val viewModel: KnowledgeViewModel,
    private val categoryPosition: Int,
) {

    operator fun invoke(result: KnowledgesByCategoryResponse) {
        categoryWithKnowledge.documents.addAll(result.data.knowledges)

        // The paging flag is kept per category position, the same position that is posted to
        // observers on the next line.
        viewModel.hasMoreKnowledgeItems[categoryPosition] = result.data.hasMore
        viewModel._categoryPosition.postValue(categoryPosition)
    }
}

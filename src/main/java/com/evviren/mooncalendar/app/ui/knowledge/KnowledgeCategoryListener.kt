/*
 * Receives the events raised by the category and knowledge adapters, identifying a document by its
 * category row and its position within that row.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import android.view.View
import com.evviren.mooncalendar.app.network.response.KnowledgeItem

interface KnowledgeCategoryListener {

    fun onKnowledgeItemClick(
        categoryPosition: Int,
        documentPosition: Int,
        knowledgeItem: KnowledgeItem,
        knowledgeView: View
    )
    fun onSeeAllClick(categoryPosition: Int)
    fun onItemFavoriteClick(categoryPosition: Int, documentPosition: Int)
    fun getNextPageForKnowledges(categoryPosition: Int, from: Int)
    /**
     * The adapter calls this with the current category count as the offset to continue from.
     */
    fun getNextPageForCategories(from: Int)
}

/*
 * Handles search row clicks and requests for more results from a given offset.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener

interface KnowledgeSearchListener: RecyclerViewItemClickListener<KnowledgeSearchAdapter.ItemViewHolder> {
    fun getNextPage(from: Int)
}

/*
 * Fetches the knowledges for one category, chosen by index, and emits the repository's response to
 * the collector.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.network.response.Category
import com.evviren.mooncalendar.app.network.response.KnowledgesByCategoryResponse
import com.evviren.mooncalendar.app.util.LocaleHelper

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<KnowledgesByCategoryResponse>.emitCategoryKnowledges(
    categories: List<Category>,
    fetchedIndex: Int,
    model: KnowledgeViewModel
) {
    // An index past the end, such as 5 with four categories, emits nothing and returns quietly.
    val category = categories.getOrNull(fetchedIndex) ?: return
    emit(
        model.repository.getKnowledgeByCategory(
            LocaleHelper.appLanguageCode,
            category._id,
            "5.6",
            0,
            5,
            "Android"
        )
    )
}

/*
 * Pairs a list of knowledge items with a hasMore boolean flag.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgesByCategoryData(
    val knowledges: List<KnowledgeItem>,
    val hasMore: Boolean
)

/*
 * Holds a list of KnowledgeItem results together with a hasMore flag.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeSearchData (
    val results: List<KnowledgeItem>,
    val hasMore: Boolean,
)

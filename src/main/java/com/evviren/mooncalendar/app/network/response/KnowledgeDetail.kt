/*
 * Holds the non-null list of KnowledgeDetailItem entries for one knowledge detail.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeDetail(
    val knowledgeDetails: List<KnowledgeDetailItem>
)

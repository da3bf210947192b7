/*
 * Holds the KnowledgeItem list returned for a category; the list itself is non-null, though it can
 * be empty.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeByCategoryData(
    val knowledges: List<KnowledgeItem>
)

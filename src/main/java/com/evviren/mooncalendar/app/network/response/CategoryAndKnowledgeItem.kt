/*
 * Pairs a possibly absent category with a mutable list of its knowledge items.
 */
package com.evviren.mooncalendar.app.network.response

data class CategoryAndKnowledgeItem(
    val category: Category?,
    val documents: MutableList<KnowledgeItem>
)

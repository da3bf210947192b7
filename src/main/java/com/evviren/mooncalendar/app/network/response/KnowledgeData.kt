/*
 * Pairs a non-null favorites list with a categories list that may be null, so callers must handle
 * a missing list as well as an empty one.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeData(
    val favorites: List<FavoriteItem>,
    val categories: List<CategoryAndKnowledgeItem>?
)

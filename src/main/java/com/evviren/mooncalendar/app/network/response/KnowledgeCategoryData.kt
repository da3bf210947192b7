/*
 * Holds a non-null list of Category entries that KnowledgeCategoriesResponse wraps.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeCategoryData(
    val categories: List<Category>
)

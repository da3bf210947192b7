/*
 * Pairs one favorite entry with its single knowledge item.
 */
package com.evviren.mooncalendar.app.network.response

data class FavoriteItem(
    val knowledge: KnowledgeItem
)

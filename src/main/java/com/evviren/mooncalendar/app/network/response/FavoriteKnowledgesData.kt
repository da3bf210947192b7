/*
 * Carries the user's favorite knowledge ids as plain strings.
 */
package com.evviren.mooncalendar.app.network.response

data class FavoriteKnowledgesData(
    val favoriteKnowledgeIds: List<String>
)

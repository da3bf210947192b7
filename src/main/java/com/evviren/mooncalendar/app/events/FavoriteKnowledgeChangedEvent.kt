/*
 * Event pairing a non-null knowledge id string with a favorited boolean flag.
 */
package com.evviren.mooncalendar.app.events

import androidx.annotation.Keep

@Keep
class FavoriteKnowledgeChangedEvent(
    val knowledgeId: String,
    val isFavorited: Boolean
) : AppEvent()

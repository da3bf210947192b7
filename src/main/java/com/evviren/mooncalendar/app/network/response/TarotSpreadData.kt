/*
 * Holds a card list, a parallel-named list of orientation strings and a mutable reveal index.
 */
package com.evviren.mooncalendar.app.network.response

/**
 * lastRevealedIndex is a var, so it can change after construction and is included in equals and
 * hashCode.
 */
data class TarotSpreadData(
    val tarots : List<Tarot>,
    val orientations : List<String>,
    var lastRevealedIndex: Int
)

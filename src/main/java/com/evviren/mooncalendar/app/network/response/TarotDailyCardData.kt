/*
 * Pairs a Tarot with its orientation and an isRevealed flag that can change after construction.
 */
package com.evviren.mooncalendar.app.network.response

data class TarotDailyCardData(
    val tarot: Tarot,
    val orientation: String,
    var isRevealed: Boolean
)

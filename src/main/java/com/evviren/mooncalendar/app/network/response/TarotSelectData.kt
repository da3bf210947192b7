/*
 * Pairs a selected Tarot with its orientation string but has no reveal flag.
 */
package com.evviren.mooncalendar.app.network.response

data class TarotSelectData(
    val tarot: Tarot,
    val orientation: String
)

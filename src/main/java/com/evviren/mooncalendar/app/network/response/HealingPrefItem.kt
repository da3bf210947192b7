/*
 * Keeps only an id plus the audio and background URLs, as built by mapToPrefItem.
 */
package com.evviren.mooncalendar.app.network.response

data class HealingPrefItem(
    val id: String,
    val audioUrl: String,
    val backgroundUrl: String
)

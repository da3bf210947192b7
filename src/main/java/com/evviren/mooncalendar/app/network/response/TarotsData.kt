/*
 * Wraps a single list of Tarot values under tarots.
 */
package com.evviren.mooncalendar.app.network.response

data class TarotsData (
    val tarots: List<Tarot>
)

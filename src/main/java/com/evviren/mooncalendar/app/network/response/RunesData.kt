/*
 * Holds a non-null list of Rune entries, which is the payload of RunesResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class RunesData(
    val runes: List<Rune>
)

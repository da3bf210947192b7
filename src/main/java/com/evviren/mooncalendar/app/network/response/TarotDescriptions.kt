/*
 * Keeps separate lists of TarotInfoContent entries for upright and reversed orientations.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class TarotDescriptions(
    val upright: List<TarotInfoContent>,
    val reversed: List<TarotInfoContent>
) : Serializable

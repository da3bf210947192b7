/*
 * Has the same shape as TarotDescriptions, with upright and reversed lists of TarotInfoContent.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class TarotRecommendations(
    val upright: List<TarotInfoContent>,
    val reversed: List<TarotInfoContent>
) : Serializable

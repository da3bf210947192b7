/*
 * Nests a single GemStone under the payload's gemstone field.
 */
package com.evviren.mooncalendar.app.network.response

data class GemStoneData(
    val gemstone: GemStone
)

/*
 * Holds the list of gemstones that makes up the crystal data.
 */
package com.evviren.mooncalendar.app.network.response

data class CrystalData(
    val gemstones: List<GemStone>
)

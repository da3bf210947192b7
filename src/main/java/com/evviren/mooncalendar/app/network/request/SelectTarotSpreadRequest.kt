/*
 * Adds an index to the offset passed up to the base tarot request; as a plain class, not a data
 * class, it compares by reference.
 */
package com.evviren.mooncalendar.app.network.request

class SelectTarotSpreadRequest(
    offset: Int,
    val index: Int,
) : BaseTarotRequest(offset)

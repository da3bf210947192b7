/*
 * Carries the healings list that HealingResponse exposes as its data.
 */
package com.evviren.mooncalendar.app.network.response

data class HealingData(
    val healings: List<HealingItem>
)

/*
 * Holds exactly one HealingItem, unlike HealingData, which holds a list.
 */
package com.evviren.mooncalendar.app.network.response

data class HealingAlone(
    val healing: HealingItem
)

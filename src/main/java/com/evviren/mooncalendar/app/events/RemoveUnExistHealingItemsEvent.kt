/*
 * Data class AppEvent wrapping a list of HealingItem values; generated equality compares the
 * lists.
 */
package com.evviren.mooncalendar.app.events

import com.evviren.mooncalendar.app.network.response.HealingItem

data class RemoveUnExistHealingItemsEvent(val items: List<HealingItem>): AppEvent()

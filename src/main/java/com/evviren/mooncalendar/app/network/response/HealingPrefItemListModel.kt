/*
 * Wraps a mutable ArrayList of HealingPrefItem entries under prefItems.
 */
package com.evviren.mooncalendar.app.network.response

import java.util.ArrayList

data class HealingPrefItemListModel(
    val prefItems:ArrayList<HealingPrefItem>
)

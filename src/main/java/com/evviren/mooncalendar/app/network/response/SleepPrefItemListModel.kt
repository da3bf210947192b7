/*
 * Wraps a mutable java.util.ArrayList of SoundPrefItem values, so entries can be added or removed.
 */
package com.evviren.mooncalendar.app.network.response

import java.util.ArrayList

data class SleepPrefItemListModel(
        val prefItems: ArrayList<SoundPrefItem>
)

/*
 * Data class AppEvent holding a SoundItem list, included in its generated equality.
 */
package com.evviren.mooncalendar.app.events

import com.evviren.mooncalendar.app.network.response.SoundItem

data class RemoveUnExistSleepItemsEvent(val items: List<SoundItem>): AppEvent()

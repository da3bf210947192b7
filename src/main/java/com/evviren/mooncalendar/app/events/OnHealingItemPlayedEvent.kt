/*
 * Data-class event naming one item by its string id, compared by value.
 */
package com.evviren.mooncalendar.app.events

import androidx.annotation.Keep

@Keep
data class OnHealingItemPlayedEvent(val itemId: String) : AppEvent()

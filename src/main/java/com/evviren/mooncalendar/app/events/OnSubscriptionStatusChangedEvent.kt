/*
 * Data-class event carrying a single boolean for subscription state, compared by value.
 */
package com.evviren.mooncalendar.app.events

import androidx.annotation.Keep

@Keep
data class OnSubscriptionStatusChangedEvent(val hasSubscription: Boolean) : AppEvent()

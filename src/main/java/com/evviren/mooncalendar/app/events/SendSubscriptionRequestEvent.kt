/*
 * Data class AppEvent bundling a billing library Purchase with two Boolean flags.
 */
package com.evviren.mooncalendar.app.events

import com.android.billingclient.api.Purchase

data class SendSubscriptionRequestEvent(val purchase: Purchase, val afterRestore: Boolean, val isFreeTrial: Boolean): AppEvent()

/*
 * Provides billing helpers for handling an unavailable store, picking the paid purchase from a
 * list, saving and broadcasting subscription status, and remembering which order ids the server
 * has validated.
 */
package com.evviren.mooncalendar.app.core

import android.content.Context
import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.events.OnSubscriptionStatusChangedEvent
import com.evviren.mooncalendar.app.network.response.SubscriptionStatus
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Offer ids for the monthly and discounted yearly subscriptions.
 */
const val MONTHLY_SUB_OFFER1 = "subs-103-offer1"

const val DISCOUNTED_YEARLY_SUB_OFFER1 = "subs-101-offer1"

/**
 * Clears the stored yearly-subscription flag, then shows a long toast on the main thread, because
 * this may run on a background dispatcher.
 */
suspend fun onBillingNotAvailable(context: Context) {
    if (AppUtil.hasYearlySub(context)) {
        AppUtil.setHasYearlySub(context, false)
    }
    withContext(Dispatchers.Main) {
        Toast.makeText(context, context.getString(R.string.google_play_connection_availability_error), Toast.LENGTH_LONG).show()
    }
}

/**
 * Returns the first purchase in PURCHASED state and skips pending ones. It returns null for a null
 * or empty list, or when nothing is purchased.
 */
fun getSubscriptionPurchase(purchases: List<Purchase>?): Purchase? {
    var result: Purchase? = null
    if (!purchases.isNullOrEmpty()) {
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                result = purchase
                break
            }
        }
    }
    return result
}


/**
 * Stores the flag and status before publishing the change event with the same flag.
 */
suspend fun setSubscriptionStatus(context: Context, hasYearlySub: Boolean, subscriptionStatus: SubscriptionStatus? = null) {
    AppUtil.setHasYearlySub(context, hasYearlySub)
    AppUtil.setSubscriptionStatus(context, subscriptionStatus)
    FlowEvents.publish(OnSubscriptionStatusChangedEvent(hasYearlySub))
}

/**
 * The order id itself is the preference key, so ids never stored read as false.
 */
fun isOrderValidatedOnServer(context: Context, orderId: String): Boolean {
    return MemoryCachedPrefHelder.getBoolean(context, orderId, false)
}

fun setOrderValidatedOnServer(context: Context, orderId: String) {
    MemoryCachedPrefHelder.setBoolean(context, orderId, true)
}

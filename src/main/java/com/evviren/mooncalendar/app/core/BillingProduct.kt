/*
 * Pairs each purchasable item with its store product id and Play Billing product type. Every entry
 * is a subscription except LIFETIME_SUB, which is a one-time in-app product.
 */
package com.evviren.mooncalendar.app.core

import com.android.billingclient.api.BillingClient

enum class BillingProduct(val productId: String, val type: String) {
    YEARLY_STANDART_SUB("com.evviren.mooncalendar.app.subs.102", BillingClient.ProductType.SUBS),
    YEARLY_DISCOUNTED_SUB("com.evviren.mooncalendar.app.subs.101", BillingClient.ProductType.SUBS),
    MONTHLY_SUB("com.evviren.mooncalendar.app.subs.103", BillingClient.ProductType.SUBS),
    LIFETIME_SUB("com.evviren.mooncalendar.app.product.lifetime", BillingClient.ProductType.INAPP),

    /**
     * The NEW_ entries are a second set of weekly, monthly and yearly subscriptions, with ids
     * separate from the earlier entries.
     */
    NEW_WEEKLY_SUB("com.evviren.mooncalendar.app.subs.1week", BillingClient.ProductType.SUBS),
    NEW_MONTHLY_SUB("com.evviren.mooncalendar.app.subs.1month", BillingClient.ProductType.SUBS),
    NEW_YEARLY_SUB("com.evviren.mooncalendar.app.subs.1year", BillingClient.ProductType.SUBS),
}

/*
 * Declares the billing operations the app relies on. These cover connecting, reading product
 * details and purchases as flows, launching or changing a purchase, checking subscriptions and
 * free-trial eligibility, and observing purchase state.
 */
package com.evviren.mooncalendar.app.core

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Wrapper for the Google Play Billing API.
 */
interface BillingClientApi {

    fun startConnection()
    fun startBillingFlow(activity: Activity, product: BillingProduct): Flow<BillingResult>
    fun getSubscriptionsProductDetailsFlow(): Flow<List<ProductDetails>?>
    fun getInAppProductDetailsFlow(): Flow<List<ProductDetails>?>
    fun getCurrentPurchaseIfHas(): Flow<Purchase?>
    fun queryPurchasesAsyncFlow(): Flow<List<Purchase>>
    /**
     * Purchases may be null; the isPurchase flag is passed through to the implementation.
     */
    fun checkSubscription(context: Context, purchases: List<Purchase>?, isPurchase: Boolean)
    fun changeSubscription(oldToken: String, offerToken: String, oldProductDetails: ProductDetails, activity: Activity)
    /**
     * Returns a mutable state flow, so callers get a value holder rather than a read-only stream.
     */
    fun isEligibleForFreeTrial(product: BillingProduct): MutableStateFlow<Boolean>
    val purchaseState: Flow<PurchaseState>
    fun isBillingReady(): Boolean
}

// Stand-in for the Adapty Android SDK (io.adapty:android-sdk), which the registry does not serve.
// A plain paywall service that answers as for an unpaid user: a placement's paywall has the remote
// config and the products that the Play stand-in's data (stubs/play/store.json) gives it, with the
// prices of Google Play's stand-in. Only the members the app calls.
package com.adapty

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import com.android.billingclient.api.ProductDetails
import com.android.vending.PlayStore
import java.math.BigDecimal
import java.util.Currency

object Adapty {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun activate(context: Context, apiKey: String, observerMode: Boolean, customerUserId: String?) {}

    fun getPaywall(placementId: String, callback: (AdaptyResult<AdaptyPaywall>) -> Unit) {
        val config = placement(placementId)?.getAsJsonObject("remoteConfig")?.entrySet()
            ?.associate { (key, value) -> key to value.asString as Any }
        mainHandler.post { callback(AdaptyResult.Success(AdaptyPaywall(placementId, config))) }
    }

    fun getPaywallProducts(
        paywall: AdaptyPaywall,
        callback: (AdaptyResult<List<AdaptyPaywallProduct>>) -> Unit
    ) {
        val ids = placement(paywall.placementId)?.getAsJsonArray("products")?.map { it.asString }.orEmpty()
        val products = ids.mapNotNull { id -> PlayStore.products.firstOrNull { it.productId == id } }.map(::paywallProduct)
        mainHandler.post { callback(AdaptyResult.Success(products)) }
    }

    fun logShowPaywall(paywall: AdaptyPaywall) {}

    private fun placement(id: String) = PlayStore.data.getAsJsonObject("adaptyPlacements")?.getAsJsonObject(id)

    /** A subscription with the price of its first offer's recurring phase. */
    private fun paywallProduct(details: ProductDetails): AdaptyPaywallProduct {
        val phase = details.subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.last()
        val price = AdaptyPaywallProduct.Price(
            BigDecimal.valueOf(phase.priceAmountMicros, 6),
            phase.formattedPrice,
            Currency.getInstance(phase.priceCurrencyCode).symbol
        )
        return AdaptyPaywallProduct(details.productId, price, details)
    }
}

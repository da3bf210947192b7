// Stand-in for the Adapty Android SDK (io.adapty:android-sdk), which the registry does not serve.
// A plain paywall service that answers as for an unpaid user: a paywall with no remote config
// and no products. Only the members the app calls.
package com.adapty

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult

object Adapty {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun activate(context: Context, apiKey: String, observerMode: Boolean, customerUserId: String?) {}

    fun getPaywall(placementId: String, callback: (AdaptyResult<AdaptyPaywall>) -> Unit) {
        mainHandler.post { callback(AdaptyResult.Success(AdaptyPaywall(placementId, null))) }
    }

    fun getPaywallProducts(
        paywall: AdaptyPaywall,
        callback: (AdaptyResult<List<AdaptyPaywallProduct>>) -> Unit
    ) {
        mainHandler.post { callback(AdaptyResult.Success(emptyList())) }
    }

    fun logShowPaywall(paywall: AdaptyPaywall) {}
}

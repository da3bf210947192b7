// Stand-in for the Adapty Android SDK (io.adapty:android-sdk), which the registry does not serve.
package com.adapty.models

import com.android.billingclient.api.ProductDetails
import java.math.BigDecimal

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val price: Price,
    val productDetails: ProductDetails
) {
    class Price(val amount: BigDecimal, val localizedString: String, val currencySymbol: String)
}

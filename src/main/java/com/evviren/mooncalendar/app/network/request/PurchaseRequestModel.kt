/*
 * Only the device id and purchase token form the data-class identity; the two nullable vars in the
 * body stay outside equals, hashCode, toString and copy.
 */
package com.evviren.mooncalendar.app.network.request

data class PurchaseRequestModel (
    val deviceId: String,
    val purchaseToken: String
) {
    var subscriptionId: String? = null
    var productId: String? = null
}

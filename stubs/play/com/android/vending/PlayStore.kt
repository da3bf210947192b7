// Stand-in for Google Play's store app (com.android.vending), which the real Play Billing library
// reaches on a device and which this machine lacks. The start command and the test harness hand it
// to the app's BillingClientImpl as its billingClient, as a device's Play Store would be found. It
// answers as for an unpaid user, a moment later on the main thread: it connects; it offers the
// products of stubs/play/store.json, written in Play's JSON, which the billing library reads; it
// owns no purchase; a purchase opens no sheet, and the purchases listener hears that the user
// closed it (USER_CANCELED).
package com.android.vending

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.*
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

open class PlayStore(private val listener: PurchasesUpdatedListener) : BillingClient() {
    companion object {
        /** The store's data: its products and the Adapty placements made of them. */
        val data: JsonObject by lazy {
            JsonParser.parseString(File(System.getProperty("playstore.data", "stubs/play/store.json")).readText()).asJsonObject
        }

        /** The store's products, as the billing library reads Play's answer. */
        val products: List<ProductDetails> by lazy {
            val read = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            data.getAsJsonArray("products").map { read.newInstance(it.toString()) }
        }
    }

    protected val ok: BillingResult = result(BillingResponseCode.OK)
    protected open val offered: List<ProductDetails> get() = products
    protected open fun owned(type: String): List<Purchase> = emptyList()
    protected fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()
    protected fun later(answer: () -> Unit) { Handler(Looper.getMainLooper()).postDelayed(answer, 50) }

    override fun startConnection(listener: BillingClientStateListener) = later { listener.onBillingSetupFinished(ok) }
    override fun isReady() = true
    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun endConnection() = Unit
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) {
        val ids = (p.zza() as List<*>).map { (it as QueryProductDetailsParams.Product).zza() }
        later { l.onProductDetailsResponse(ok, offered.filter { it.productId in ids }) }
    }
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) =
        later { l.onQueryPurchasesResponse(ok, owned(p.zza())) }
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) =
        later { l.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED)) }
    override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult {
        later { listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
        return ok
    }
    override fun isFeatureSupported(feature: String) = TODO()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = TODO()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = TODO()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = TODO()
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = TODO()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = TODO()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = TODO()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = TODO()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = TODO()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = TODO()
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = TODO()
    override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = TODO()
    override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = TODO()
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = TODO()
}

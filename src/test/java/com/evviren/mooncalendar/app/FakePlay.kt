package com.evviren.mooncalendar.app

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.*
import com.evviren.mooncalendar.app.core.BillingClientImpl
import com.evviren.mooncalendar.app.core.BillingProduct
import com.evviren.mooncalendar.app.core.setOrderValidatedOnServer
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.util.AppUtil
import dagger.hilt.internal.GeneratedComponentManager
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Provider
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** A Play purchase of [product] under [order]. */
fun purchase(order: String, product: BillingProduct, pending: Boolean = false) = Purchase(
    """{"orderId":"$order","packageName":"${RuntimeEnvironment.getApplication().packageName}","productId":"${product.productId}","purchaseTime":1,
        "purchaseState":${if (pending) 4 else 0},"purchaseToken":"token-$order","acknowledged":false}""", ""
)

/** Hands [play] to the app's billing (BillingClientImpl) in place of the Play library's client, which finds no Play Store here. */
fun useFakePlay(play: FakePlay) {
    val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
    val billing = component.javaClass.getDeclaredField("provideBillingClientApiProvider").apply { isAccessible = true }
    ((billing.get(component) as Provider<*>).get() as BillingClientImpl).billingClient = play
}

/** Starts the app for a subscriber: Play owns a yearly subscription that the backend has validated before. */
fun launchAsSubscriber(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    val order = "GPA.sub-${UUID.randomUUID()}"
    useFakePlay(FakePlay(purchase(order, BillingProduct.NEW_YEARLY_SUB)))
    setOrderValidatedOnServer(app, order)
    AppUtil.setHasYearlySub(app, true)
    return launchApp()
}

/**
 * Google Play as a device with the Play Store answers, a moment later on the main thread (test code
 * only: it owns [owned] and offers [products]); without [available] Play, as a device without it.
 */
class FakePlay(
    vararg owned: Purchase,
    private val products: List<ProductDetails> = emptyList(),
    private val available: Boolean = true,
) : BillingClient() {
    @Volatile var owned = owned.toList()
    val launched = CopyOnWriteArrayList<String>()
    val acknowledged = CopyOnWriteArrayList<String>()
    val queries = AtomicInteger()
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
    private fun later(answer: () -> Unit) { Handler(Looper.getMainLooper()).postDelayed(answer, 50) }
    private fun typeOf(p: Purchase) = BillingProduct.values().first { it.productId == p.products[0] }.type

    override fun startConnection(listener: BillingClientStateListener) = later {
        listener.onBillingSetupFinished(if (available) ok else BillingResult.newBuilder().setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE).build())
    }
    override fun isReady() = available
    override fun getConnectionState() = if (available) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
    override fun endConnection() = Unit
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) =
        later { l.onProductDetailsResponse(ok, products) }
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) {
        queries.incrementAndGet()
        later { l.onQueryPurchasesResponse(ok, owned.filter { typeOf(it) == p.zza() }) }
    }
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) =
        later { acknowledged += p.purchaseToken; l.onAcknowledgePurchaseResponse(ok) }
    override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult {
        launched += p.zzh().map { it as BillingFlowParams.ProductDetailsParams; "${it.zza().productId} ${it.zzb()}" }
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

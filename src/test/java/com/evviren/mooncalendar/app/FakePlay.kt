package com.evviren.mooncalendar.app

import android.app.Activity
import com.android.billingclient.api.*
import com.android.vending.PlayStore
import com.evviren.mooncalendar.app.core.BillingProduct
import com.evviren.mooncalendar.app.core.setOrderValidatedOnServer
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.util.AppUtil
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** A Play purchase of [product] under [order]. */
fun purchase(order: String, product: BillingProduct, pending: Boolean = false) = Purchase(
    """{"orderId":"$order","packageName":"${RuntimeEnvironment.getApplication().packageName}","productId":"${product.productId}","purchaseTime":1,
        "purchaseState":${if (pending) 4 else 0},"purchaseToken":"token-$order","acknowledged":false}""", ""
)

/** Hands [play] to the app's billing (BillingClientImpl) in place of the Play stand-in that launchApp gives it. */
fun useFakePlay(play: FakePlay) {
    appBilling.billingClient = play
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
 * Google Play as a device with the Play Store answers (test code only: it owns [owned], offers
 * [products] and records what is launched and acknowledged); without [available] Play, as a
 * device without it.
 */
class FakePlay(
    vararg owned: Purchase,
    private val products: List<ProductDetails> = emptyList(),
    private val available: Boolean = true,
) : PlayStore(appBilling) {
    @Volatile var owned = owned.toList()
    val launched = CopyOnWriteArrayList<String>()
    val acknowledged = CopyOnWriteArrayList<String>()
    val queries = AtomicInteger()
    override val offered get() = products
    override fun owned(type: String) = owned.filter { typeOf(it) == type }
    private fun typeOf(p: Purchase) = BillingProduct.values().first { it.productId == p.products[0] }.type

    override fun startConnection(listener: BillingClientStateListener) = later {
        listener.onBillingSetupFinished(if (available) ok else result(BillingResponseCode.BILLING_UNAVAILABLE))
    }
    override fun isReady() = available
    override fun getConnectionState() = if (available) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) {
        queries.incrementAndGet()
        super.queryPurchasesAsync(p, l)
    }
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) =
        later { acknowledged += p.purchaseToken; l.onAcknowledgePurchaseResponse(ok) }
    override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult {
        launched += p.zzh().map { it as BillingFlowParams.ProductDetailsParams; "${it.zza().productId} ${it.zzb()}" }
        return ok
    }
}

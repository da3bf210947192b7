/*
 * Wraps the Play Billing client so that callers get connection handling, product lookups, purchase
 * queries and purchase launches as Kotlin flows. A connection state flow, set from the setup and
 * disconnect callbacks, gates the product and purchase query flows. Each of those waits for the
 * first connected state, reconnecting on the way, then runs one callback-based query bridged
 * through suspendCoroutine. Product details are cached after a successful query, purchase outcomes
 * arrive through onPurchasesUpdated and are published on purchaseState, and checkSubscription
 * reconciles the stored subscription flag before acknowledging purchases. The connection ends when
 * the process lifecycle is destroyed.
 */
package com.evviren.mooncalendar.app.core

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.evviren.mooncalendar.app.events.SendSubscriptionRequestEvent
import com.evviren.mooncalendar.app.events.SpecialDismissEvent
import com.evviren.mooncalendar.app.exceptions.BillingNotAvailableException
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.LogUtil
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * Registered as the listener for purchase updates, setup results and process lifecycle events, so
 * one instance handles each callback from the client it builds.
 */
@Singleton
class BillingClientImpl(
  context: Context,
  private val coroutineScope: CoroutineScope,
) : BillingClientApi, PurchasesUpdatedListener, LifecycleEventObserver, BillingClientStateListener {
  /**
   * Starts at NONE; as a StateFlow it replays only the latest result to new collectors and drops
   * an emission equal to the current value.
   */
  private val _purchaseState: MutableStateFlow<PurchaseState> =
    MutableStateFlow(PurchaseState.NONE)
  /**
   * Set by getBillingFlow from the first offer of the subscription being launched and read by
   * checkSubscriptionStatus, so it reflects the most recently launched subscription flow in this
   * instance.
   */
  var isLastProductFreeTrial = false

  override val purchaseState: Flow<PurchaseState> = _purchaseState

  /**
   * Written only through setState; it stays NOT_CONNECTED until onBillingSetupFinished reports a
   * result.
   */
  private var connectionState: MutableStateFlow<ConnectionState> =
    MutableStateFlow(ConnectionState.NOT_CONNECTED)

  /**
   * Filled by the product detail queries after an OK response; null or empty means the next query
   * asks the store again.
   */
  var inAppProductDetails: List<ProductDetails>? = null
  var subProductDetails: List<ProductDetails>? = null

  /**
   * Inside apply, this is the BillingClient, so the qualified this@BillingClientImpl is needed to
   * register this instance as the process lifecycle observer.
   */
  var billingClient: BillingClient = BillingClient
    .newBuilder(context)
    .setListener(this)
    .enablePendingPurchases()
    .build()
    .apply {
      ProcessLifecycleOwner.get().lifecycle.addObserver(this@BillingClientImpl)
    }

  /**
   * Reflects the last state emitted by setState, which lands asynchronously on IO, so it can lag
   * behind the client's own isReady.
   */
  private val isConnected: Boolean
    get() = connectionState.value == ConnectionState.CONNECTED

  override fun isBillingReady(): Boolean {
    // Both must hold, so a client that has dropped before the disconnect callback was recorded
    // still counts as not ready.
    return isConnected && billingClient.isReady
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      billingClient.endConnection()
    }
  }

  override fun startConnection() {
    // Skips a new start while already ready or while an attempt is in flight, so repeated calls
    // from connectionFlow don't stack attempts.
    if (isBillingReady().not() && billingClient.connectionState !=
      BillingClient.ConnectionState.CONNECTING
    ) {
      billingClient.startConnection(this)
    }
  }

  override fun onBillingServiceDisconnected() {
    setState(ConnectionState.NOT_CONNECTED)
  }

  private fun setState(state: ConnectionState) {
    // Launched because the billing callbacks can't suspend; the new value is visible only once
    // this coroutine runs.
    coroutineScope.launch(Dispatchers.IO) {
      connectionState.emit(state)
    }
  }

  override fun onBillingSetupFinished(billingResult: BillingResult) {
    // Example: BILLING_UNAVAILABLE maps to UNAVAILABLE, which makes connectionFlow throw, while
    // any other non-OK code maps to NOT_CONNECTED and only triggers another startConnection.
    val state = when (billingResult.responseCode) {
      BillingClient.BillingResponseCode.OK ->
        ConnectionState.CONNECTED

      BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
      BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
      ->
        ConnectionState.UNAVAILABLE

      else ->
        ConnectionState.NOT_CONNECTED
    }
    setState(state)
  }

  // Reconnects while disconnected and only passes states on once the client is connected.
  private val connectionFlow: Flow<ConnectionState>
    get() = connectionState
      .onEach { state ->
        if (isConnected.not()) {
          // Runs for each non-connected state, including the initial NOT_CONNECTED, so collecting
          // starts the connection while the filter holds the collector until CONNECTED arrives.
          startConnection()
          if (state == ConnectionState.UNAVAILABLE) {
            // Ends the collecting flow with an error the caller must catch; startConnection was
            // already called, so a later collection may still succeed.
            throw BillingNotAvailableException()
          }
        }
      }
      .filter { isConnected }

  override fun getSubscriptionsProductDetailsFlow(): Flow<List<ProductDetails>?> =
    connectionFlow.take(1)
      .flatMapConcat {
        querySubscriptionProductDetailsAsyncFlow()
      }

  override fun getInAppProductDetailsFlow(): Flow<List<ProductDetails>?> =
    connectionFlow.take(1)
      .flatMapConcat {
        queryInAppProductDetailsAsyncFlow()
      }

  override fun queryPurchasesAsyncFlow(): Flow<List<Purchase>> =
    connectionFlow.take(1)
      .flatMapConcat {
        val subQueryFlow = getQueryPurchasesAsyncFlow(BillingClient.ProductType.SUBS)
        val inAppQueryFlow = getQueryPurchasesAsyncFlow(BillingClient.ProductType.INAPP)
        // Both flows emit once each; combine waits for both and yields one list with subscriptions
        // ahead of one-time purchases.
        subQueryFlow.combine(inAppQueryFlow) { subsList: List<Purchase>, inAppList: List<Purchase> ->
          ArrayList<Purchase>().also {
            it.addAll(subsList)
            it.addAll(inAppList)
          }
        }
      }

  private fun acknowledgePurchase(purchase: Purchase): Flow<Boolean> =
    flow {
      val result = suspendCoroutine<Boolean> { continuation ->
        billingClient.acknowledgePurchase(
          AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build(),
        ) {
          // Emits true only for an OK response; the flow stays suspended until the acknowledge
          // callback fires.
          continuation.resume(it.responseCode == BillingClient.BillingResponseCode.OK)
        }
      }
      emit(result)
    }

  private fun querySubscriptionProductDetailsAsyncFlow(): Flow<List<ProductDetails>?> = flow {
    // Cached details are returned without contacting the store; an empty cached list counts as
    // missing.
    if (!subProductDetails.isNullOrEmpty()) {
      emit(subProductDetails)
      return@flow
    }
    val result = suspendCoroutine<List<ProductDetails>?> { continuation ->
      billingClient.queryProductDetailsAsync(
        QueryProductDetailsParams.newBuilder()
          .setProductList(getProducts(BillingClient.ProductType.SUBS))
          .build(),
      ) { responseResult, resultSkuDetails ->
        if (responseResult.responseCode == BillingClient.BillingResponseCode.OK) {
          subProductDetails = resultSkuDetails
        }
        // On a failed response the previous cache value, possibly null, is returned, so callers
        // see null rather than an error.
        continuation.resume(subProductDetails)
      }
    }
    emit(result)
  }

  private fun queryInAppProductDetailsAsyncFlow(): Flow<List<ProductDetails>?> = flow {
    if (!inAppProductDetails.isNullOrEmpty()) {
      emit(inAppProductDetails)
      return@flow
    }
    val result = suspendCoroutine<List<ProductDetails>?> { continuation ->
      billingClient.queryProductDetailsAsync(
        QueryProductDetailsParams.newBuilder()
          .setProductList(getProducts(BillingClient.ProductType.INAPP))
          .build(),
      ) { responseResult, resultSkuDetails ->
        if (responseResult.responseCode == BillingClient.BillingResponseCode.OK) {
          inAppProductDetails = resultSkuDetails
        }
        continuation.resume(inAppProductDetails)
      }
    }
    emit(result)
  }

  private fun getQueryPurchasesAsyncFlow(type: String): Flow<List<Purchase>> = flow {
    val result = suspendCoroutine<List<Purchase>> { continuation ->
      billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder()
          .setProductType(type)
          .build(),
      ) { _, list ->
        continuation.resume(list)
      }
    }
    emit(result)
  }

  override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
    coroutineScope.launch(Dispatchers.IO) {
      // A non-empty list with OK yields Success; OK with no purchases, or any other code such as a
      // user cancel, becomes Error carrying the code and debug message.
      if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
        purchases.isNullOrEmpty().not()
      ) {
        _purchaseState.emit(PurchaseState.Success(purchases!!))
        FlowEvents.publish(SpecialDismissEvent(true))
      } else {
        _purchaseState.emit(
          PurchaseState.Error(
            Throwable(billingResult.debugMessage),
            billingResult.responseCode,
          ),
        )
      }
    }
  }

  private fun getBillingFlow(
    activity: Activity,
    productDetailsList: List<ProductDetails>?,
    product: BillingProduct,
  ): Flow<BillingResult> = flow {
    // Throwing inside flow ends the returned flow with an error, so a product missing from the
    // store's response reaches the caller's catch instead of launching anything.
    val productDetails = productDetailsList
      ?.find { it.productId == product.productId }
      ?: throw Exception("product not found on store")
    val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams
      .newBuilder()
      .setProductDetails(productDetails)
    if (product.type == BillingClient.ProductType.SUBS) {
      // Only the first offer is used; its token is needed to launch a subscription and its offer
      // id sets isLastProductFreeTrial. With no offers, no token is set and the flag keeps its
      // previous value.
      productDetails.subscriptionOfferDetails?.get(0)?.let { details ->
        productDetailsParamsBuilder.setOfferToken(details.offerToken)
        isLastProductFreeTrial = details.offerId == FREE_TRIAL_OFFER_ID
      }
    }
    val billingFlowParams = BillingFlowParams.newBuilder()
      .setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
      .build()
    // This result only says whether the purchase screen launched; the purchase outcome arrives
    // later through onPurchasesUpdated.
    val result = billingClient.launchBillingFlow(activity, billingFlowParams)
    emit(result)
  }

  override fun startBillingFlow(activity: Activity, product: BillingProduct): Flow<BillingResult> =
    (if (product.type == BillingClient.ProductType.SUBS)
      getSubscriptionsProductDetailsFlow()
    else getInAppProductDetailsFlow())
      .flatMapConcat { productDetailsList ->
        getBillingFlow(activity, productDetailsList, product)
      }

  /**
   * Builds the query list from every BillingProduct of the given type, e.g. all SUBS entries for a
   * subscription query.
   */
  private fun getProducts(type: String) =
    BillingProduct
      .values()
      .filter { it.type == type }
      .map {
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId(it.productId)
          .setProductType(it.type)
          .build()
      }

  private fun acknowledgePurchases(purchases: List<Purchase>?) {
    // Pending and already acknowledged purchases are skipped; each remaining one gets its own
    // coroutine whose failures are only logged.
    purchases?.forEach { purchase ->
      if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
        purchase.isAcknowledged.not()
      ) {
        acknowledgePurchase(purchase = purchase)
          .catch { LogUtil.logError(it) }
          .flowOn(Dispatchers.IO)
          .launchIn(coroutineScope)
      }
    }
  }

  private fun checkSubscriptionStatus(
    context: Context,
    purchases: List<Purchase>?,
    isPurchase: Boolean,
  ) = flow {
    val subscriptionPurchase = getSubscriptionPurchase(purchases)
    // The stored yearly-subscription flag is compared below with whether a subscription purchase
    // was found.
    val hasSubscription = subscriptionPurchase != null
    val hasYearlySub = AppUtil.hasYearlySub(context)

    if (hasSubscription.not()) {
      // With no subscription found, the stored flag is rewritten only when it still says true.
      if (hasYearlySub != hasSubscription) {
        setSubscriptionStatus(context, hasSubscription)
      }
    } else {
      val orderId = subscriptionPurchase!!.orderId
      // With a subscription, the event goes out when the stored flag is false or the order is not
      // validated on the server; a purchase without an order id sends nothing. isPurchase is
      // inverted for the event.
      if (orderId != null &&
        (
          hasYearlySub != hasSubscription ||
            isOrderValidatedOnServer(context, orderId).not()
          )
      ) {
        FlowEvents.publish(
          SendSubscriptionRequestEvent(
            subscriptionPurchase,
            isPurchase.not(),
            isLastProductFreeTrial,
          ),
        )
      }
    }
    // The single Unit lets the flow complete normally so onCompletion in checkSubscription runs.
    emit(Unit)
  }

  override fun checkSubscription(
    context: Context,
    purchases: List<Purchase>?,
    isPurchase: Boolean,
  ) {
    // catch sits before onCompletion, so acknowledgement runs after success and after a logged
    // error alike; flowOn moves both the check and the completion work to IO.
    checkSubscriptionStatus(context, purchases, isPurchase)
      .catch { LogUtil.logError(it) }
      .onCompletion { acknowledgePurchases(purchases) }
      .flowOn(Dispatchers.IO)
      .launchIn(coroutineScope)
  }

  override fun isEligibleForFreeTrial(product: BillingProduct): MutableStateFlow<Boolean> {
    // Returned at once holding true; collectors see true until the callback emits the answer. The
    // response code is ignored, and a product missing or without offers gives false.
    val isEligibleForFreeTrialFlow = MutableStateFlow(true)
    billingClient.queryProductDetailsAsync(
      QueryProductDetailsParams.newBuilder()
        .setProductList(getProducts(BillingClient.ProductType.SUBS))
        .build(),
    ) { _, list ->
      coroutineScope.launch(Dispatchers.IO) {
        val productDetails = list.find { it.productId == product.productId }
        val id = productDetails?.subscriptionOfferDetails?.get(0)?.offerId
        isEligibleForFreeTrialFlow.emit(id == FREE_TRIAL_OFFER_ID)
      }
    }
    return isEligibleForFreeTrialFlow
  }

  override fun changeSubscription(
    oldToken: String,
    offerToken: String,
    oldProductDetails: ProductDetails,
    activity: Activity,
  ) {
    // The details and offer token here describe the purchase to launch, while the old purchase
    // token in the update params names the subscription it replaces.
    val productDetailsParamsList =
      listOf(
        BillingFlowParams.ProductDetailsParams.newBuilder()
          .setProductDetails(oldProductDetails)
          .setOfferToken(offerToken)
          .build(),
      )

    val billingFlowParams =
      BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(productDetailsParamsList)
        .setSubscriptionUpdateParams(
          BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(oldToken)
            .setSubscriptionReplacementMode(
              BillingFlowParams.SubscriptionUpdateParams.ReplacementMode
                .CHARGE_FULL_PRICE,
            )
            .build(),
        )
        .build()

    // The launch result is discarded; the outcome arrives through onPurchasesUpdated.
    billingClient.launchBillingFlow(activity, billingFlowParams)
  }

  override fun getCurrentPurchaseIfHas(): Flow<Purchase?> =
    queryPurchasesAsyncFlow().flatMapConcat { purchases ->
      flowOf(getSubscriptionPurchase(purchases))
    }

  companion object {
    /**
     * Compared with the first subscription offer's id to decide free-trial status in
     * getBillingFlow and isEligibleForFreeTrial.
     */
    private const val FREE_TRIAL_OFFER_ID = "subs-1week-free-trial"
  }
}

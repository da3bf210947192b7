/*
 * Provides a base bottom-sheet paywall that starts subscription purchases, restores existing ones
 * and reads offer and pricing data from the billing API for subclasses to show. Subclasses pass
 * their views to the set…ClickListener helpers and call startSubscription with a chosen product.
 * Purchase and restore flows are launched in viewLifeCycleScope(), while the pricing and offer
 * queries return cold flows that subclasses collect themselves. An optional analytics event name
 * travels in the fragment arguments built by getBundleData and is read in onViewCreated, before
 * startSubscription can log it.
 */
package com.evviren.mooncalendar.app.ui.paywall

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.core.BillingClientApi
import com.evviren.mooncalendar.app.core.BillingProduct
import com.evviren.mooncalendar.app.core.getSubscriptionPurchase
import com.evviren.mooncalendar.app.core.onBillingNotAvailable
import com.evviren.mooncalendar.app.exceptions.BillingNotAvailableException
import com.evviren.mooncalendar.app.firebase.AnalyticsManager
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.Lazy
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("PropertyName")
abstract class SubscriptionStarterFragment<T : ViewDataBinding> :
    BaseBottomSheetDialogFragment<T>() {

    /**
     * Stays null unless the arguments came from getBundleData; when null, startSubscription logs
     * nothing.
     */
    protected var buttonEvent: String? = null
    /**
     * Truncates rather than rounds: 4.999 formats as "4.99", and the optional digits drop trailing
     * zeros, so 5.10 becomes "5.1".
     */
    protected val priceFormat by lazy {
        DecimalFormat("##.##").apply { roundingMode = RoundingMode.DOWN }
    }

    /**
     * Wrapped in dagger Lazy, so the billing client is only obtained on the first get() call.
     */
    @Inject
    lateinit var billingApi: Lazy<BillingClientApi>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the value is read again from the arguments when the view
        // is recreated.
        arguments?.let { buttonEvent = it.getString(BUTTON_EVENT) }
    }

    fun startSubscription(product: BillingProduct) {
        // Logged before the billing flow starts, so the event is recorded even if the purchase
        // later fails or is cancelled.
        buttonEvent?.let { analyticsManager.get().logEvent(it) }
        billingApi.get().startBillingFlow(requireActivity(), product)
            .flowOn(Dispatchers.IO)
            .catch {
                // BillingNotAvailableException gets its own handler; any other failure shows a
                // generic long toast.
                if (it is BillingNotAvailableException) {
                    onBillingNotAvailable(requireContext())
                } else {
                    // The surrounding catch sits before a flowOn(Dispatchers.IO), so it runs on IO
                    // and must switch to Main to show the toast.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.an_error_occurred_while_purchase),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
    }

    protected fun setTermsClickListener(linkTerms: View) {
        linkTerms.setOnClickListener { openTermsPage() }
    }

    private fun openTermsPage() {
        // When no URL is returned, the click does nothing.
        AppUtil.getTermsUrl(requireContext())?.let { url ->
            viewLifeCycleScope().launch(context = Dispatchers.Main) {
                AndroidUtil.openUrl(requireContext(), url)
            }
        }
    }

    protected fun setPrivacyClickListener(linkPrivacy: View) {
        linkPrivacy.setOnClickListener { openPrivacyPage() }
    }

    private fun openPrivacyPage() {
        AppUtil.getPrivacyUrl(requireContext())?.let { url ->
            viewLifeCycleScope().launch(context = Dispatchers.Main) {
                AndroidUtil.openUrl(requireContext(), url)
            }
        }
    }

    // emits the first pricing phase of the product's first offer whose price amount is not zero
    protected fun getSubscriptionProductPricingPhase(product: BillingProduct): Flow<ProductDetails.PricingPhase?> =
        billingApi.get().getSubscriptionsProductDetailsFlow()
            .catch { LogUtil.logError(it) }
            .flatMapConcat { subscriptionDetails ->
                flow {
                    // Stays null when no product matches, the first offer has no priced phase, or
                    // all phases cost zero. For example, phases [0, 4990000] micros yield the
                    // second phase.
                    var pricingPhase: ProductDetails.PricingPhase? = null
                    // Only the first offer (index 0) of the matching product is inspected.
                    subscriptionDetails?.firstOrNull { it.productId == product.productId }
                        ?.subscriptionOfferDetails
                        ?.get(0)
                        ?.pricingPhases
                        ?.pricingPhaseList
                        ?.firstOrNull {
                            it.priceAmountMicros != 0L
                        }?.run {
                            pricingPhase = this
                        }

                    emit(pricingPhase)
                }
            }

    /**
     * Emits true only when the first offer of YEARLY_DISCOUNTED_SUB has the fixed offer id.
     * Because catch comes after flatMapConcat, errors from the query or the inner flow emit false
     * instead of failing.
     */
    protected fun getCanUseFreePremium() =
        billingApi.get().getSubscriptionsProductDetailsFlow().flatMapConcat {
            flow {
                var offerId: String? = null
                it?.firstOrNull { product ->
                    product.productId == BillingProduct.YEARLY_DISCOUNTED_SUB.productId
                }?.subscriptionOfferDetails?.get(0)?.run {
                    offerId = this.offerId
                }
                emit("subs-101-offer1" == offerId)
            }
        }.catch {
            emitAll(flowOf(false))
        }

    /**
     * Same check as getCanUseFreePremium, but against MONTHLY_SUB and a different fixed offer id.
     */
    protected fun getCanUseIntroductoryOffer() =
        billingApi.get().getSubscriptionsProductDetailsFlow().flatMapConcat {
            flow {
                var offerId: String? = null
                it?.firstOrNull { product ->
                    product.productId == BillingProduct.MONTHLY_SUB.productId
                }?.subscriptionOfferDetails?.get(0)?.run {
                    offerId = this.offerId
                }
                emit("subs-103-offer1" == offerId)
            }
        }.catch {
            emitAll(flowOf(false))
        }

    private fun restoreSubscription() {
        val context = requireContext()
        // Returns silently, with no toast, when AppUtil already reports a yearly subscription.
        if (AppUtil.hasYearlySub(context)) {
            return
        }
        // Collects purchases across all emissions, so later checks see every purchase emitted so
        // far, not only the latest batch.
        val purchases: MutableList<Purchase> = ArrayList()
        billingApi.get().queryPurchasesAsyncFlow()
            .onEach {
                it?.let {
                    purchases.addAll(it)
                }
            }
            .catch {
                // The error is logged in every case; after catch the flow ends, so the "could not
                // restore" toast is not shown for failures.
                if (it is BillingNotAvailableException) {
                    onBillingNotAvailable(requireContext())
                }
                LogUtil.logError(it)
            }
            .onEach { queryPurchasesResult ->
                val purchase = getSubscriptionPurchase(purchases)
                if (purchase != null) {
                    billingApi.get().checkSubscription(requireContext(),
                        queryPurchasesResult,
                        false)
                } else {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(requireContext(),
                            R.string.could_not_restore_subscription,
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
    }

    /**
     * Hands back the billing API's state flow directly; this fragment never writes to it.
     */
    fun isEligibleForFreeTrial(product: BillingProduct): MutableStateFlow<Boolean> =
        billingApi.get().isEligibleForFreeTrial(product)

    protected fun setRestoreClickListener(restore: View) {
        restore.setOnClickListener { restoreSubscription() }
    }

    companion object {

        private const val BUTTON_EVENT = "buttonEvent"

        /**
         * Callers set the returned bundle as the fragment's arguments so onViewCreated can read
         * the event name.
         */
        fun getBundleData(buttonEvent: String) = bundleOf(BUTTON_EVENT to buttonEvent)
    }
}

/*
 * Shows a full-page special offer that closes itself after a two-minute countdown, on a close tap,
 * or when a SpecialDismissEvent is published. When the view is created, it wires the listeners,
 * loads the "standart" Adapty paywall and starts the timer. The paywall's yearly and weekly
 * products fill the price fields, and the saving percentage is computed only after the product
 * loop ends. The offer button moves the user's current purchase onto the yearly product's first
 * offer, using the details stored during paywall loading.
 */
package com.evviren.mooncalendar.app.ui.specialoffer

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import com.android.billingclient.api.ProductDetails
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.BillingProduct
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.core.onBillingNotAvailable
import com.evviren.mooncalendar.app.databinding.FragmentSpecialOfferBinding
import com.evviren.mooncalendar.app.events.SpecialDismissEvent
import com.evviren.mooncalendar.app.exceptions.BillingNotAvailableException
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transform

@AndroidEntryPoint
class SpecialOfferFragment : Hilt_SpecialOfferFragment<FragmentSpecialOfferBinding>() {

    override val binding: FragmentSpecialOfferBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_special_offer,
            null,
            true
        )
    }

    override fun isFullPage(): Boolean {
        return true
    }

    override fun isDraggable() = false

    /**
     * Stays at this default when the paywall has no product matching the yearly id, and the saving
     * is then computed from it.
     */
    var yearlyPrice = 750.0
    /**
     * Set only by the yearly product; while null, the offer button does nothing.
     */
    var newProductDetails : ProductDetails? = null
    var weeklyPrice = 0.0
    var currencySymbol  = ""
    private var saving = 0

    private val viewModel : SpecialOfferViewModel by viewModels()

    /**
     * Two minutes in milliseconds, so the minutes digit shown by onTick is never more than 2.
     */
    private val COUNTDOWN_TIME_MS = 2 * 60 * 1000L

    private var timer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getPaywall()
        startTimer()
    }

    fun initView() {
        // Collected in the fragment's lifecycleScope rather than the view scope; only
        // SpecialDismissEvent values pass the transform.
        FlowEvents.publisherGetter
            .transform {
                if (it is SpecialDismissEvent)
                    emit(it)
            }
            .onEach {
                dismiss()
            }
            .launchIn(lifecycleScope)

        // Only the first emitted user id is passed to the view model.
        AppUtil.getUserId(requireContext())
            .take(1)
            .onEach {
                viewModel.setDone(it)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())


        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.offerButton.setOnClickListener {
            getSubscription()
        }
    }



    private fun startTimer() {
        // Cancels any earlier timer so two countdowns never write to the same text view.
        timer?.cancel()

        timer = object : CountDownTimer(COUNTDOWN_TIME_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is floored to whole seconds; for example, 95000 ms gives 95
                // s, which is 1 minute and 35 seconds and shows as "01:35".
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60

                // The leading "0" before the minutes is hardcoded and fits only single-digit
                // minutes; seconds under 10 are padded, so 65000 ms shows "01:05".
                val timeLeft = if (remainingSeconds < 10) {
                    "0$minutes:0$remainingSeconds"
                } else {
                    "0$minutes:$remainingSeconds"
                }

                binding.timer.text = timeLeft
            }

            override fun onFinish() {
               dismiss()
            }
        }.apply { start() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks and onFinish from touching the binding after the view is gone.
        timer?.cancel()
    }

    private suspend fun calculateSaving() {
        // The saving is the yearly price per week as a percent of the weekly price, subtracted
        // from 100; with a yearly price of 52 and a weekly price of 2, this is 100 - (1*100/2) =
        // 50.
        saving = 100 - (yearlyPrice / 52 * 100/ weeklyPrice).toInt()

        // Only the per-week figure is rounded to two decimals; the yearly and old weekly prices
        // use the Double's own text, so 50.0 prints as "50.0".
        val weekly = String.format("%.2f", (yearlyPrice / 52))
        val formattedYearly = "$currencySymbol$yearlyPrice"
        val formattedWeekly = "$currencySymbol$weekly"
        val formattedOldWeekly = "$currencySymbol$weeklyPrice"

        // The caller runs on Dispatchers.IO, so the views are updated on Main.
        withContext(Dispatchers.Main) {
            binding.justText.text = getString(R.string.SpecialOffer6, formattedYearly)

            binding.offerText.text = getString(R.string.SpecialOffer1, saving.toString())
            binding.saveText.text = getString(R.string.SpecialOffer7, saving.toString())
            binding.newWeeklyText.text = getString(R.string.SpecialOffer11, formattedWeekly)
            binding.oldWeeklyPrice.text = formattedOldWeekly
            // ORs in the strike-through flag so the view's existing paint flags are kept.
            binding.oldWeeklyPrice.paintFlags = binding.oldWeeklyPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun getPaywall() {
        viewLifeCycleScope().launch(Dispatchers.IO) {

            // Both Adapty calls use callbacks; a failure at either step is only logged, and the
            // screen keeps its default prices.
            Adapty.getPaywall("standart") { result ->
                when (result) {
                    is AdaptyResult.Success -> {
                        val paywall = result.value
                        Adapty.getPaywallProducts(paywall) { res ->
                            when (res) {
                                is AdaptyResult.Success -> {
                                    val products = res.value
                                    setupPaywallInfo(products)
                                }

                                is AdaptyResult.Error -> {
                                    // Logging runs in a coroutine on IO instead of inside the
                                    // callback.
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        LogUtil.logError(res.error)
                                    }
                                }
                            }
                        }                    }

                    is AdaptyResult.Error -> {
                        lifecycleScope.launch(Dispatchers.IO) {
                            LogUtil.logError(result.error)

                        }
                    }
                }
            }

        }
    }

    private fun setupPaywallInfo(products: List<AdaptyPaywallProduct>) {
        // Runs on IO; the UI text is set inside withContext(Main).
        viewLifeCycleScope().launch(Dispatchers.IO) {
        products.forEach { product ->
            when (product.vendorProductId) {
                // Products whose vendor id matches neither subscription are ignored.
                BillingProduct.NEW_YEARLY_SUB.productId -> {
                    yearlyPrice = product.price.amount.toDouble()
                    newProductDetails = product.productDetails
                }
                BillingProduct.NEW_WEEKLY_SUB.productId -> {
                    weeklyPrice = product.price.amount.toDouble()
                    // The currency symbol comes only from the weekly product and is reused for the
                    // yearly figures.
                    currencySymbol = product.price.currencySymbol
                    withContext(Dispatchers.Main) {
                        binding.currentlyPrice.text =
                            getString(R.string.SpecialOffer11, product.price.localizedString)
                    }
                }
            }
        }
        // Called after the loop, so both prices are already set, whatever order the products came
        // in.
        calculateSaving()
    }

    }

    private fun getSubscription() {
        billingApi.get()
            .getCurrentPurchaseIfHas()
            .catch {
                // Every error is logged; only billing unavailability also calls
                // onBillingNotAvailable.
                if (it is BillingNotAvailableException) {
                    onBillingNotAvailable(requireContext())
                }
                LogUtil.logError(it)
            }
            .onEach { purchase->
                val oldProductToken = purchase?.purchaseToken
                // Uses the offer token of the yearly product's first subscription offer.
                val newProductToken = newProductDetails?.subscriptionOfferDetails
                    ?.get(0)?.offerToken

                // Needs both an existing purchase token and an offer token; if the user has no
                // current purchase, the tap has no effect.
                if (oldProductToken != null &&
                    newProductToken != null &&
                    newProductDetails != null ) {

                    // flowOn(IO) also covers this onEach, so the switch to Main happens before
                    // calling requireActivity and starting the change.
                    withContext(Dispatchers.Main){
                        billingApi.get()
                            .changeSubscription(
                                oldToken = oldProductToken,
                                offerToken = newProductToken,
                                oldProductDetails = newProductDetails!!,
                                activity = requireActivity()
                            )
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)
    }

}

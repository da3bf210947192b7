/*
 * Full-page discounted yearly offer shown as a dismissible paywall. initView first starts loading
 * the price for YEARLY_DISCOUNTED_SUB. It then styles the views, fills the dated step headers and
 * wires the buy, see-all-plans, close, restore, terms and privacy actions. The buy button and the
 * price text both use the same product. Two flows are collected in viewLifeCycleScope: the pricing
 * phase, which fills the description text, and the subscription status event. The first status
 * event closes the dialog.
 */
package com.evviren.mooncalendar.app.ui.paywall

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.navigation.NavOptions

import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.BillingProduct
import com.evviren.mooncalendar.app.databinding.LayoutDiscountedPaywallBinding
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.viewLifeCycleScope

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class DiscountedPaywallFragment : Hilt_DiscountedPaywallFragment<LayoutDiscountedPaywallBinding>() {
    companion object {
        /**
         * Abbreviated weekday, two-digit day, abbreviated month and four-digit year.
         * setStepHeaders formats it with the device's default locale.
         */
        private const val DATE_FORMAT = "EEE, dd MMM yyyy"
    }

    /**
     * Inflated on first access with no parent and not attached. The same binding is then reused
     * for the life of this fragment instance.
     */
    override val binding: LayoutDiscountedPaywallBinding by lazy {
        DataBindingUtil.inflate<LayoutDiscountedPaywallBinding>(
            layoutInflater,
            R.layout.layout_discounted_paywall,
            null,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The price text arrives later, when the pricing flow emits, so the description keeps its
        // layout text until then.
        setSubscriptionPriceInfo()

        with(binding) {
            val context = requireContext()
            seeAllPlans.background = GradientDrawable().apply {
                setAttributes(
                    context,
                    R.color.color_see_all_plans_bg, 8f
                )
            }

            // Pops the back stack down to navigation_main_fragment but keeps it. The bundle is
            // null when buttonEvent is null.
            seeAllPlans.setOnClickListener {
                navigateToAction(
                    R.id.action_open_all_plans,
                    this@DiscountedPaywallFragment.buttonEvent?.let { event ->
                        SubscriptionStarterFragment.getBundleData(
                            event
                        )
                    },
                    NavOptions.Builder()
                        .setPopUpTo(
                            R.id.navigation_main_fragment,
                            inclusive = false
                        )
                        .build()
                )
            }

            limitedTimeText.background = GradientDrawable().apply {
                setAttributes(
                    context,
                    R.color.white, 8f
                )
            }

            // Colours the text from the last newline to the end. The string must contain a
            // newline: lastIndexOf returns -1 otherwise, and setSpan rejects a negative start.
            val spannable =
                SpannableString(context.getString(R.string.discounted_paywall_header)).apply {
                    setSpan(
                        ForegroundColorSpan(
                            context.getColorFromRes(
                                R.color.paywall_start_underline_color
                            )
                        ),
                        lastIndexOf("\n"), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            header.text = spannable

            step3Separator.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    context.getColorFromRes(R.color.paywall_start_underline_color),
                    context.getColorFromRes(
                        R.color.color_step_3_bg_end_color
                    )
                )
            )
            // Fills the dates of steps 2 and 3, counted from today.
            this@DiscountedPaywallFragment.setStepHeaders()

            rootView.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    context.getColorFromRes(
                        R.color.color_discounted_paywall_bg_start
                    ),
                    context.getColorFromRes(R.color.color_discounted_paywall_bg_end)
                )
            )

            // The close button and the first subscription status event below both end with
            // dismiss().
            closeButton.setOnClickListener {
                dismiss()
            }

            startBuyButton.background = GradientDrawable().apply {
                setAttributes(
                    context,
                    R.color.paywall_start_underline_color,
                    20f
                )
            }

            startBuyButton.setOnClickListener {
                this@DiscountedPaywallFragment.startSubscription(BillingProduct.YEARLY_DISCOUNTED_SUB)
            }

            this@DiscountedPaywallFragment.setRestoreClickListener(restore)
            this@DiscountedPaywallFragment.setTermsClickListener(terms)
            this@DiscountedPaywallFragment.setPrivacyClickListener(privacy)

            // take(1) reacts only to the first status event and then ends the collection. The
            // collection also stops with the view's lifecycle scope.
            this@DiscountedPaywallFragment.getSubscriptionStatusChangeEvent().take(1).onEach {
                dismiss()
            }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
        }
    }

    private fun setStepHeaders() {
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        val calendar = Calendar.getInstance()

        calendar.time = Date()
        // Step 2 is two days from now and step 3 adds one more day on the same calendar. If today
        // is a Monday, the headers read Wednesday and Thursday.
        calendar.add(Calendar.DATE, 2)
        binding.step2Header.text = dateFormat.format(calendar.time)

        calendar.add(Calendar.DATE, 1)
        binding.step3Header.text = dateFormat.format(calendar.time)
    }

    private fun setSubscriptionPriceInfo() {
        // The first flowOn moves the pricing lookup to IO. The second puts the onEach, which
        // writes to views, on Main. A null pricing phase leaves the text unchanged.
        getSubscriptionProductPricingPhase(BillingProduct.YEARLY_DISCOUNTED_SUB).flowOn(
            Dispatchers.IO
        ).onEach { pricingPhase ->
            pricingPhase?.let { pricing ->
                val price = pricing.priceAmountMicros.toDouble() / 1_000_000L
                val currencyCode = pricing.priceCurrencyCode
                with(binding) {
                    description2.text = this@DiscountedPaywallFragment.getString(
                        R.string.discounted_paywall_desc,
                        priceFormat.format(price / 12) + " " + currencyCode,
                        priceFormat.format(price) + " " + currencyCode
                    )
                }
            }
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
    }

    override fun isFullPage(): Boolean {
        return true
    }
}

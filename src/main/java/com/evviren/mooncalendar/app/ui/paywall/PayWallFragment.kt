/*
 * Shows a full-page paywall for the yearly subscription, with a looping background video and a
 * price line built from that product's pricing phase. onViewCreated first hooks back press and the
 * subscription status event, then initView wires the buttons and starts the price and free-premium
 * flows in viewLifeCycleScope. After dismissal, showOtherPlans decides whether onDismiss opens
 * another paywall, and canUseFreePremium decides which one.
 */
package com.evviren.mooncalendar.app.ui.paywall

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavOptions
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.BillingProduct
import com.evviren.mooncalendar.app.databinding.FragmentPaywallBinding
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getUriOfVideoResource
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class PayWallFragment : Hilt_PayWallFragment<FragmentPaywallBinding>() {

    /**
     * Cleared only by the see-all-plans button or a subscription status change, so closing or
     * pressing back leaves it true and triggers the redirect in onDismiss.
     */
    private var showOtherPlans = true
    /**
     * Inflated once, on first access, with no parent and not attached; every later read of binding
     * returns this instance.
     */
    private val lazyBinding by lazy {
        DataBindingUtil.inflate<FragmentPaywallBinding>(
            layoutInflater,
            R.layout.fragment_paywall,
            null,
            false
        )
    }
    /**
     * Stays false until getCanUseFreePremium emits, so a dismissal before the first emission
     * always leads to the all-plans screen.
     */
    private var canUseFreePremium = false

    override val binding: FragmentPaywallBinding
        get() = lazyBinding

    override fun isFullPage(): Boolean {
        return true
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeObservables()
        initView()
    }

    fun initView() {
        initVideoBackground()
        analyticsManager.get().logEvent("displayed_paywall")
        setSubscriptionPriceInfo()
        with(binding) {
            closeButton.setOnClickListener {
                dismiss()
            }

            startButton.background = GradientDrawable().apply {
                setAttributes(
                    requireContext(),
                    R.color.paywall_start_underline_color,
                    20f
                )
            }

            seeAllPlans.background = GradientDrawable().apply {
                setAttributes(
                    requireContext(),
                    R.color.color_see_all_plans_bg_color,
                    8f
                )
                setStroke(
                    1f.dpToPx(),
                    requireContext().getColorFromRes(R.color.color_see_all_plans_stroke)
                )
            }

            // Clearing the flag before navigating keeps onDismiss from navigating a second time if
            // this navigation dismisses the dialog.
            seeAllPlans.setOnClickListener {
                showOtherPlans = false
                // The bundle is passed only when buttonEvent is non-null.
                navigateToAction(
                    R.id.action_open_all_plans,
                    buttonEvent?.let { SubscriptionStarterFragment.getBundleData(it) },
                    NavOptions.Builder()
                        .setPopUpTo(R.id.navigation_main_fragment, false)
                        .build()
                )
            }

            startButton.setOnClickListener {
                startSubscription(BillingProduct.YEARLY_STANDART_SUB)
            }

            setRestoreClickListener(restore)

            setTermsClickListener(terms)

            setPrivacyClickListener(privacy)

            // Every emission overwrites the previous value for as long as the view lifecycle scope
            // runs.
            getCanUseFreePremium()
                .onEach {
                    canUseFreePremium = it
                }
                .launchIn(viewLifeCycleScope())
        }
    }

    /**
     * A null pricing phase leaves the description text untouched.
     */
    private fun setSubscriptionPriceInfo() {
        getSubscriptionProductPricingPhase(BillingProduct.YEARLY_STANDART_SUB)
            .flowOn(Dispatchers.IO)
            .onEach {
                if (it != null) {
                    // Dividing by a Double keeps the fraction, e.g. 29990000 micros gives 29.99,
                    // and the monthly figure 29.99 / 12 is about 2.4992 before priceFormat formats
                    // it.
                    var price = it.priceAmountMicros / 1000000.toDouble()
                    val value = it.priceCurrencyCode

                    binding.description.text = getString(
                        R.string.paywall_desc,
                        priceFormat.format(price / 12).toString() + " ${value}",
                        priceFormat.format(price).toString() + " ${value}"
                    )
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    private fun initVideoBackground() {
        binding.videoBackground.apply {
            setVideoURI(context.getUriOfVideoResource(R.raw.paywallvideo))
            // Playback starts only once the player is prepared, and looping is set on that player
            // so the video repeats.
            setOnPreparedListener { mp ->
                mp.isLooping = true
                start()
            }
        }
    }

    private fun observeObservables() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed; back
        // press dismisses instead of popping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismiss()
                }
            })
        // take(1) reacts to the first status change only, and clearing showOtherPlans stops
        // onDismiss from opening another paywall afterwards.
        getSubscriptionStatusChangeEvent()
            .take(1)
            .onEach {
                showOtherPlans = false
                dismiss()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // (0..1).random() yields 0 or 1, so when canUseFreePremium is false the all-plans screen
        // always opens.
        if (showOtherPlans) {
            // Users eligible for free premium get the discounted paywall half of the time
            val actionId = if (
                canUseFreePremium &&
                (0..1).random() == 0
            ) R.id.action_open_discounted_paywall
            else R.id.action_open_all_plans

            // Everything above navigation_main_fragment is popped, keeping that fragment itself.
            navigateToAction(
                actionId,
                buttonEvent?.let { SubscriptionStarterFragment.getBundleData(it) },
                NavOptions.Builder()
                    .setPopUpTo(R.id.navigation_main_fragment, false)
                    .build()
            )
        }
    }
}

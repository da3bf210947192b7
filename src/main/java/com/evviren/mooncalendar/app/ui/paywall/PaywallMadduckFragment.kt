package com.evviren.mooncalendar.app.ui.paywall

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import com.google.android.material.tabs.TabLayoutMediator
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.BillingProduct
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentPaywallMadduckBinding
import com.evviren.mooncalendar.app.events.OnSubscriptionStatusChangedEvent
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getUriOfVideoResource
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PaywallMadduckFragment : Hilt_PaywallMadduckFragment<FragmentPaywallMadduckBinding>() {
    /**
     * Created on first access by inflating the layout with no parent and without attaching it, and
     * every later access in this fragment reuses that same instance.
     */
    override val binding: FragmentPaywallMadduckBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_paywall_madduck, null, false)
    }

    override fun isFullPage() = true
    override fun isDraggable() = false

    private val viewModel by viewModels<PaywallMadduckViewModel>()


    /**
     * Position of the highlighted plan tile (0 weekly, 1 monthly, 2 yearly, as in
     * getTrialViewByPos). It stays null until setupPaywallInfo reads the remote config. While it
     * is null, setSelectedTrialItemBg ignores taps and getProductByPos falls through to yearly.
     */
    private var selectedTrialIndex: Int? = null
    /**
     * Tile positions that the remote config ties to the switch's on and off states. Both are set
     * together with selectedTrialIndex in setupPaywallInfo.
     */
    private var toggleEnableTrialPosition: Int? = null
    private var toggleDisableTrialPosition: Int? = null

    /**
     * Observers are registered before the view model is asked for data. initView marks all three
     * tiles as unselected, and the asynchronous getPaywall callback later highlights one of them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        getPaywallData()
        initView()
        setOnClickListeners()
        getPaywall()
        checkFreeTrial()
    }

    private fun checkFreeTrial() {
        // drop(1) ignores the first value the flow emits, so only later results change the switch.
        // An ineligible result forces the switch off, resets the buy label and makes the switch
        // non-clickable. An eligible result makes it clickable again.
        isEligibleForFreeTrial(BillingProduct.NEW_WEEKLY_SUB)
            .drop(1)
            .onEach { value ->
                with(binding.switchView) {
                    if (value.not()) {
                        isChecked = false
                        binding.tvBuy.text = getString(R.string.sleep_continue)
                    }
                    isClickable = value
                }
            }.flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    private fun getPaywallData() {
        observeProgress(viewModel)
        viewModel.getPaywallData()
    }

    private fun getPaywall() {
        // Two chained callbacks: the paywall is fetched first, then its products. Only when both
        // succeed does setupPaywallInfo run. On either error a log entry is written on the IO
        // dispatcher and nothing else happens, so hideLoadingAnimation is not reached.
        Adapty.getPaywall(placementId = "standart") { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    val paywall = result.value
                    // Получение продуктов paywall
                    Adapty.getPaywallProducts(paywall = paywall) { result ->
                        when (result) {
                            is AdaptyResult.Success -> {
                                setupPaywallInfo(paywall, result.value)
                            }

                            is AdaptyResult.Error -> {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    LogUtil.logError(result.error)
                                }
                            }
                        }
                    }
                }

                is AdaptyResult.Error -> {
                    lifecycleScope.launch(Dispatchers.IO) {
                        LogUtil.logError(result.error)
                    }
                }
            }
        }
    }

    private fun setupPaywallInfo(
        paywall: AdaptyPaywall, value: List<AdaptyPaywallProduct>
    ) {
        Adapty.logShowPaywall(paywall)
        // The remote config maps enable_trial_id and disable_trial_id to product ids, which are
        // turned into tile positions. For example, if enable_trial_id equals the weekly product
        // id, the enable position becomes 0, that becomes the initial selection, and tvWeekly is
        // highlighted.
        paywall.remoteConfig?.let {
            val trialEnableId = it["enable_trial_id"] as String
            val trialDisableId = it["disable_trial_id"] as String

            toggleEnableTrialPosition = getPositionByProductId(trialEnableId)
            toggleDisableTrialPosition = getPositionByProductId(trialDisableId)

            selectedTrialIndex = toggleEnableTrialPosition
            setSelectedBg(getTrialViewByPos(toggleEnableTrialPosition!!))
        }

        // Each product whose vendor id matches one of the three known subscriptions fills its tile
        // with the localized price. Products with any other id are skipped.
        value.forEach { product ->
            when(product.vendorProductId) {
                BillingProduct.NEW_WEEKLY_SUB.productId -> {
                    binding.tvWeekly.text = getString(
                        R.string.paywall_weekly, product.price.localizedString)
                }
                BillingProduct.NEW_MONTHLY_SUB.productId -> {
                    binding.tvMonthly.text = getString(
                        R.string.paywall_monthly, product.price.localizedString)
                }
                BillingProduct.NEW_YEARLY_SUB.productId -> {
                    binding.tvYearly.text = getString(
                        R.string.paywall_yearly, product.price.localizedString)
                }
            }
        }

        // The loading animation is hidden only after the config and prices have been applied.
        viewModel.hideLoadingAnimation()
    }

    private fun initView() {
        // Logged every time the view is created.
        analyticsManager.get().logEvent("displayed_paywall")

        val context = requireContext()
        with(binding) {
            videoBackground.setVideoURI(context.getUriOfVideoResource(R.raw.allplansvideo))
            // Looping is set on the prepared player before start, so the background video repeats
            // indefinitely.
            videoBackground.setOnPreparedListener {
                it.isLooping = true
                videoBackground.start()
            }

            tvPremiumTag.background = GradientDrawable().apply {
                setAttributes(
                    context,
                    R.color.all_plans_button_bg_color, 10f
                )
            }

            // Android picks the first state set that matches. Checked uses emotion_info_title, and
            // the empty set, which matches any state, supplies keywords_stroke_color. Swapping the
            // two entries would make the checked color unreachable.
            switchView.trackTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ), intArrayOf(
                    context.getColorFromRes(R.color.emotion_info_title),
                    context.getColorFromRes(R.color.keywords_stroke_color)
                )
            )

            tvBuy.background = GradientDrawable().apply {
                setAttributes(
                    context,
                    R.color.all_plans_button_bg_color, 20f
                )
            }

            setUnselectedBg(tvWeekly)
            setUnselectedBg(tvMonthly)
            setUnselectedBg(tvYearly)

            // With a hard paywall the close button is hidden, and since isDraggable returns false
            // there is no close control in this layout.
            closeButton.visibility = if (AppUtil.getHardPaywall(context)) View.GONE else View.VISIBLE
        }
    }

    private fun setOnClickListeners() {
        with(binding) {
            closeButton.setOnClickListener {
                dismiss()
            }

            setPrivacyClickListener(tvPrivacy)
            setTermsClickListener(tvTerms)
            setRestoreClickListener(tvRestore)

            // Tiles 0..2 are weekly, monthly and yearly, matching getProductByPos and
            // getPositionByProductId.
            for (i in 0..2) {
                getTrialViewByPos(i).setOnClickListener {
                    setSelectedTrialItemBg(i)
                }
            }

            // When this listener runs, isChecked already holds the new toggled state. The
            // fallbacks 0 and 2 only apply when the config has not been read, and
            // selectedTrialIndex is then also null, so the call does nothing.
            switchView.setOnClickListener {
                setSelectedTrialItemBg(
                    when (switchView.isChecked) {
                        true -> toggleEnableTrialPosition ?: 0
                        false -> toggleDisableTrialPosition ?: 2
                    }
                )
            }

            tvBuy.setOnClickListener {
                // The product follows selectedTrialIndex, and yearly is used when no tile is
                // selected.
                startSubscription(getProductByPos())
            }
        }
    }

    private fun setObservers() {
        viewModel.paywallData.observe(viewLifecycleOwner) { paywallData ->
            with(binding) {
                viewPager.adapter = PaywallMadduckAdapter(this@PaywallMadduckFragment, paywallData)

                startAutoScroll(viewPager)
                // The tab configuration lambda does not label the tabs. It only sets the headers
                // from the first page's data, so paywallData must not be empty.
                TabLayoutMediator(
                    binding.dotIndicator, viewPager
                ) { _, _ ->
                    tvHeader.text = paywallData[0].paywallTitle
                    tvHeader2.text = paywallData[0].paywallSubtitle
                }.attach()

                // Keeps the headers in step with the visible page, so paywallData needs an entry
                // for every page index.
                viewPager.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            tvHeader.text = paywallData[position].paywallTitle
                            tvHeader2.text = paywallData[position].paywallSubtitle
                        }
                    })
            }
        }

        // Any subscription status change closes the paywall, whether it comes from a purchase or a
        // restore.
        FlowEvents.publisherGetter
            .filterIsInstance<OnSubscriptionStatusChangedEvent>()
            .onEach { dismiss() }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    /**
     * Every 3 seconds the pager advances one page, wrapping to 0 only from item 3: 0→1→2→3→0. The
     * page change runs on Main, and the loop ends only when the view lifecycle scope is cancelled.
     */
    private fun startAutoScroll(vp: ViewPager2) {
        viewLifeCycleScope().launch(Dispatchers.IO) {
            delay(3000L)
            while (true) {
                withContext(Dispatchers.Main) {
                    vp.currentItem = if (vp.currentItem == 3) 0 else vp.currentItem + 1
                }
                delay(3000L)
            }
        }
    }

    private fun getProductByPos(): BillingProduct {
        return when (selectedTrialIndex) {
            0 -> BillingProduct.NEW_WEEKLY_SUB
            1 -> BillingProduct.NEW_MONTHLY_SUB
            else -> BillingProduct.NEW_YEARLY_SUB
        }
    }

    private fun getTrialViewByPos(pos: Int): TextView {
        return when (pos) {
            0 -> binding.tvWeekly
            1 -> binding.tvMonthly
            else -> binding.tvYearly
        }
    }

    /**
     * Any id other than weekly or monthly, including yearly and unknown ids, maps to 2.
     */
    private fun getPositionByProductId(productId: String): Int {
        return when (productId) {
            BillingProduct.NEW_WEEKLY_SUB.productId -> 0
            BillingProduct.NEW_MONTHLY_SUB.productId -> 1
            else -> 2
        }
    }

    /**
     * Tapping the already selected tile does nothing. When the switch is clickable, its checked
     * state follows whether the new tile is the trial-enabled one, and the free-trial label needs
     * both conditions. For example, with enable=0 and current=0, tapping 1 unchecks the switch and
     * shows sleep_continue.
     */
    private fun setSelectedTrialItemBg(newPosition: Int) {
        selectedTrialIndex?.let {
            if (newPosition != it) {
                setSelectedBg(getTrialViewByPos(newPosition))
                setUnselectedBg(getTrialViewByPos(it))

                selectedTrialIndex = newPosition

                with(binding) {
                    val isEnabledFreeTrial = newPosition == toggleEnableTrialPosition

                    if (switchView.isClickable) {
                        switchView.isChecked = isEnabledFreeTrial
                    }

                    tvBuy.text = if (isEnabledFreeTrial && switchView.isClickable) {
                        getString(R.string.start_my_free_trial)
                    } else {
                        getString(R.string.sleep_continue)
                    }
                }
            }
        }
    }

    private fun setUnselectedBg(textView: TextView) {
        // Unselected tiles get 5dp side margins and a 1dp stroke. Selected tiles get 0 margins, so
        // they look wider. Both require MarginLayoutParams.
        val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            5f.dpToPx(),
            layoutParams.topMargin,
            5f.dpToPx(),
            layoutParams.bottomMargin
        )
        // Needed so the changed margins are applied.
        textView.requestLayout()

        val drawable = GradientDrawable()
        val context: Context = textView.context
        drawable.setAttributes(
            context,
            R.color.knowledge_white_gradient_start,
            15f
        )
        drawable.setStroke(1f.dpToPx(), context.getColorFromRes(R.color.breathing_exercise_sound_off_bg))
        textView.background = drawable
        textView.setTextColor(textView.context.getColor(R.color.white))
    }

    private fun setSelectedBg(textView: TextView) {
        val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
        // Removing the side margins lets the selected tile stretch to the full width of its slot.
        layoutParams.setMargins(0, layoutParams.topMargin, 0, layoutParams.bottomMargin)
        textView.requestLayout()

        val drawable = GradientDrawable()
        val context: Context = textView.context
        drawable.setAttributes(
            context,
            R.color.white,
            15f
        )
        textView.background = drawable
        textView.setTextColor(textView.context.getColor(R.color.black))
    }
}

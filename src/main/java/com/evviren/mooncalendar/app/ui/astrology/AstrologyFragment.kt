/*
 * Shows the astrology screen: a two-tab pager for horoscope and compatibility, with a
 * weekly-subscription paywall panel above it. onCreateView sets up the event collectors, the click
 * handlers and the free-trial check, all tied to the view lifecycle scope, then moves the pager to
 * the tab stored in the companion object. When the subscription status changes, the fragment
 * publishes a RefreshHoroscopeEvent, and its own collector for that event recomputes paywall
 * visibility, but only while the horoscope tab is selected. Tapping the paywall either opens the
 * full plans screen or starts the billing flow for the weekly product.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.android.billingclient.api.ProductDetails
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.BillingClientApi
import com.evviren.mooncalendar.app.core.BillingProduct
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.core.onBillingNotAvailable
import com.evviren.mooncalendar.app.databinding.FragmentAstrologyBinding
import com.evviren.mooncalendar.app.events.BottomNavigationShowItemEvent
import com.evviren.mooncalendar.app.events.CompabilityEvent
import com.evviren.mooncalendar.app.events.RefreshHoroscopeEvent
import com.evviren.mooncalendar.app.exceptions.BillingNotAvailableException
import com.evviren.mooncalendar.app.network.response.User
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.hideTooltips
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint

class AstrologyFragment : Hilt_AstrologyFragment<FragmentAstrologyBinding>() {

    /**
     * These values are shared by every instance of the fragment and keep their last value until
     * reassigned. initialTabPosition is read in onCreateView, and payload is handed to the pager
     * adapter in initViewPager.
     */
    companion object {
        var initialTabPosition = 0

        var payload: String? = null
    }


    /**
     * The billing client is resolved only on the first get(), which checkFreeTrial makes during
     * onCreateView.
     */
    @Inject
    lateinit var billingApi: Lazy<BillingClientApi>

    /**
     * Changed only by the tab listener, so it stays 0 (horoscope) until a tab is selected; refresh
     * events use it to decide whether the paywall may be recomputed.
     */
    private var currentTabPosition: Int = 0

    /**
     * "##.##" with DOWN rounding truncates to at most two decimals and drops trailing zeros: 4.999
     * becomes "4.99" and 5.0 becomes "5".
     */
    private val priceFormat: DecimalFormat by lazy {
        DecimalFormat("##.##").apply {
            roundingMode = RoundingMode.DOWN
        }
    }


    override fun getLayoutResId(): Int = R.layout.fragment_astrology

    override fun getScreenName(): String = "AstrologyFragment"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        observeObservables()
        setOnClickListeners()
        checkFreeTrial()
        // Runs after the collectors and the adapter are in place, so a non-zero initialTabPosition
        // opens the compatibility page.
        binding.astrologyViewPager.setCurrentItem(initialTabPosition)
        return binding.root

    }


    override fun initView(): Unit = with(binding) {
        setToolbarListener(toolBar)
        observeOnAppBackgroundedEvent()
        initViewPager()
        sendContentConsumption("horoscope")
        setSubscriptionPriceInfo()
        // With no argument, the paywall shows unless the user has a yearly subscription.
        decidePaywallVisibility()

        tvContinue.background = GradientDrawable().apply {
            setAttributes(requireContext(), R.color.paywall_start_underline_color, 20f)
        }

        clAllPlans.background = GradientDrawable().apply {
            setAttributes(requireContext(), R.color.unlock_lunar_bg_color, 8f)
            // The 1 dp stroke is converted to pixels, because GradientDrawable takes pixel widths.
            setStroke(1f.dpToPx(), requireContext().getColorFromRes(R.color.white))
        }
        tabLayout.background = GradientDrawable().apply {
            setAttributes(requireContext(), R.color.bottom_nav_bar_bg, 8f)
        }
        binding.toolBar.notificationClick(this@AstrologyFragment)
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so the badge reflects the current state each time the
        // screen comes back.
        setPermissionBadge(binding.toolBar)
    }

    /**
     * Each emission of the eligibility flow sets the trial label and the button text together, so
     * the two always match the latest value.
     */
    private fun checkFreeTrial() {
        billingApi.get().isEligibleForFreeTrial(BillingProduct.NEW_WEEKLY_SUB)
            .onEach { eligible ->
                if (eligible) {
                    binding.tvFreeTrial.visibility = View.VISIBLE
                    binding.tvContinue.text = getString(R.string.start_my_free_trial)
                } else {
                    binding.tvFreeTrial.visibility = View.GONE
                    binding.tvContinue.text = getString(R.string.sleep_continue)
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }


    /**
     * An explicit isVisible overrides the yearly-subscription check; for example, the
     * compatibility tab passes false to hide the panel. If the user JSON is missing or fails to
     * parse, runCatching yields null and the panel is left as it was.
     */
    private fun decidePaywallVisibility(isVisible: Boolean? = null) {
        val context = requireContext()
        // The user is read from the memory cache first, then from the shared preferences
        val userJson = synchronized(MemoryCachedPrefHelder) {
            // Checking the key rather than the value means a user cached as null is used as null
            // and the shared preferences are not read.
            if (MemoryCachedPrefHelder.memoryMap.containsKey("user")) {
                MemoryCachedPrefHelder.memoryMap["user"] as String?
            } else {
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("user", null)
            }
        }
        val user = runCatching {
            userJson?.let { Gson().fromJson(it, User::class.java) }
        }.getOrNull()


        // Visibility changes only for a user whose sign is set; otherwise the panel keeps its
        // current state.
        if (user?.sign != null) {
            val visibility = isVisible ?: !AppUtil.hasYearlySub(requireContext())
            binding.clPaywall.isVisible = visibility
        }
    }

    private fun observeObservables() {
        observeSettingsBadgeChangeEvent()
        // The yearly-subscription boolean computed on IO is not used downstream; each status
        // change just publishes a refresh, which the next collector turns into a paywall update.
        getSubscriptionStatusChangeEvent()
            .flatMapConcat {
                flowOf(AppUtil.hasYearlySub(requireContext()))
            }
            .flowOn(Dispatchers.IO)
            .onEach {
                viewLifeCycleScope().launch {
                    FlowEvents.publish(RefreshHoroscopeEvent())
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())

        FlowEvents.publisherGetter
            .filterIsInstance<RefreshHoroscopeEvent>()
            .onEach {
                // On the compatibility tab the paywall stays hidden, so a refresh does not bring
                // it back.
                if (currentTabPosition == 0) {
                    decidePaywallVisibility()
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())

        // Type 14 opens the compatibility tab, type 13 the horoscope tab
        FlowEvents.publisherGetter.filterIsInstance<BottomNavigationShowItemEvent>()
            .filter { it.type == 13 || it.type == 14 }
            .flowOn(Dispatchers.IO)
            .onEach { event ->
                if (event.type == 14) {
                    binding.astrologyViewPager.setCurrentItem(1)
                } else {
                    binding.astrologyViewPager.setCurrentItem(0)
                }
            }
            .flowOn(Dispatchers.Main)
            .onEach { event ->
                when (event.type) {
                    14 -> {
                        FlowEvents.publish(CompabilityEvent(event.payload))
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
    }

    private fun setOnClickListeners() = with(binding) {
        // throttleFirst(1000L) lets the first tap through and ignores further taps within one
        // second, so navigation or billing is not started twice.
        clAllPlans.clicks()
            .throttleFirst(1000L)
            .onEach {
                navigateToAction(R.id.action_paywall_madduck)
            }
            .launchIn(viewLifeCycleScope())

        tvContinue.clicks()
            .throttleFirst(1000L)
            .onEach { startWeeklySubscription() }
            .launchIn(viewLifeCycleScope())
    }


    private fun initViewPager() = with(binding) {
        tabLayout.setSelectedTabIndicator(R.drawable.bg_sign_date)
        // Swiping is disabled, so pages change only through tab taps or setCurrentItem.
        astrologyViewPager.isUserInputEnabled = false
        // With saving off, the pager does not restore its page after recreation; it opens at
        // initialTabPosition instead.
        astrologyViewPager.isSaveEnabled = false
        // With only two pages, a limit of 1 keeps both pages alive.
        astrologyViewPager.offscreenPageLimit = 1
        val sharedViewModel = payload
        astrologyViewPager.adapter = AstrologyViewPagerAdapter(this@AstrologyFragment, sharedViewModel)
        TabLayoutMediator(tabLayout, astrologyViewPager) { tab, position ->
            when (position) {
                // Position 0 is labelled horoscope, and any other position is labelled
                // compatibility.
                0 -> {
                    tab.text = requireContext().getString(R.string.horoscope)
                }
                else -> {
                    tab.text = requireContext().getString(R.string.compatibility)
                }
            }
        }.attach()

        astrologyViewPager.isNestedScrollingEnabled = true
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentTabPosition = tab.position
                 if (tab.position == 0) {
                    decidePaywallVisibility()
                    sendContentConsumption("horoscope")
                } else {
                    decidePaywallVisibility(false)
                    sendContentConsumption("compatibility")
                    // Expanding the app bar makes sure the compatibility page opens with the
                    // toolbar area fully shown.
                    binding.appBarLayout.setExpanded(true)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        hideTooltips(tabLayout, astrologyViewPager)
    }

    /**
     * The collector does nothing with emitted values; it only reacts to errors. A
     * billing-unavailable error goes to the shared handler, and any other error shows a long toast
     * on the main thread.
     */
    private fun startWeeklySubscription() {
        billingApi.get().startBillingFlow(requireActivity(), BillingProduct.NEW_WEEKLY_SUB)
            .flowOn(Dispatchers.IO)
            .catch {
                if (it is BillingNotAvailableException) {
                    onBillingNotAvailable(requireContext())
                } else {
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

    /**
     * Picks the NEW_WEEKLY_SUB product, its first offer and the first pricing phase with a
     * non-zero amount, which skips a zero-priced phase. For example, phases of 0 and 4990000
     * micros yield the second. A missing product or offer emits null, and a failure in the product
     * query is logged and ends the flow without emitting.
     */
    private fun getSubscriptionProductPricingPhase(): Flow<ProductDetails.PricingPhase?> {
        return billingApi.get().getSubscriptionsProductDetailsFlow()
            .catch { ex -> LogUtil.logError(ex) }
            .flatMapConcat { productsList ->
                flow {
                    val pricingPhaseList = productsList?.firstOrNull { product ->
                        product.productId == BillingProduct.NEW_WEEKLY_SUB.productId
                    }
                        ?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList

                    pricingPhaseList?.firstOrNull { pricingPhase ->
                        pricingPhase.priceAmountMicros != 0L
                    }.let { pricingPhase -> emit(pricingPhase) }
                }
            }
    }

    private fun setSubscriptionPriceInfo() {
        getSubscriptionProductPricingPhase().flowOn(Dispatchers.IO)
            .onEach { pricingPhase ->
                pricingPhase?.let {
                    // Micros are millionths of the currency unit: 4990000 / 1000000 = 4.99, shown
                    // as "4.99 USD". A null phase leaves the text unchanged.
                    val priceAmount = it.priceAmountMicros.toDouble() / 1_000_000
                    val currencyCode = it.priceCurrencyCode
                    binding.tvPlanDetail.text =
                        getString(R.string.paywall_weekly, "${priceFormat.format(priceAmount)} $currencyCode")
                }
            }.flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }
}

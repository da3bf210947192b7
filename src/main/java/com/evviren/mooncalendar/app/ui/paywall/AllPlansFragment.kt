/*
 * Shows a full-page paywall offering three plans (a discounted yearly subscription, a monthly
 * subscription and a one-time lifetime purchase) over a looping background video and a swipeable
 * header with page dots. On view creation it starts three flows that fetch each plan's price from
 * billing and write the figures into the plan cards. Those flows store prices, currency and offer
 * eligibility in fields that setPlanSelected later reads to fill the shared button and description
 * area. Tapping a plan card restyles the old and new cards, and the buy button starts a purchase
 * for the stored selectedPlan. The first subscription-status change closes the screen.
 */
package com.evviren.mooncalendar.app.ui.paywall

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.BillingProduct
import com.evviren.mooncalendar.app.databinding.FragmentAllPlansBinding
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getUriOfVideoResource
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class AllPlansFragment: Hilt_AllPlansFragment<FragmentAllPlansBinding>() {
    /**
     * Inflated lazily with no parent, so the first access from the base class creates the view
     * tree and later accesses reuse it.
     */
    override val binding: FragmentAllPlansBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_all_plans,
            null,
            false
        )
    }
    override fun isFullPage(): Boolean = true
    /**
     * A getter rather than a stored list, so each call reads the current binding's four dot views.
     */
    private val yearlyDots get() = listOf(binding.dot0, binding.dot1, binding.dot2, binding.dot3)
    /**
     * The dot currently drawn as selected. It is null when the pager moves to a position with no
     * matching tagged dot.
     */
    private var selectedDot: View? = null
    private var currentPlanView: View? = null
    private var canUseFreePremium = false
    private var monthlyPlanPrice = 0.00
    private var lifeTimePlanPrice = 0.00
    private var yearlyPlanPrice = 0.00
    private var canUseIntroductoryOffer = false
    private var userCurrencyCode = ""
    /**
     * Defaults to yearly, so the buy button starts the yearly product even before any card is
     * selected.
     */
    private var selectedPlan = BillingProduct.YEARLY_DISCOUNTED_SUB


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started before initView, so a subscription-status change from that point on closes the
        // screen.
        observeObservables()
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        initVideoBackground()
        val headerViewPager = binding.headerViewPager
        initHeaderPager(headerViewPager)

        val context = requireContext()
        binding.skipButton.background = GradientDrawable().apply { setAttributes(context, R.color.color_skip_bg, 10.0f) }
        binding.skipButton.setOnClickListener {
            dismiss()
        }
        setStrikeThroughForOldPrices()
        setPlanInfoBackgrounds()
        setPricingInfoForPlans()
        setPlanClickListeners()
        binding.startBuyButton.background = GradientDrawable().apply { setAttributes(context, R.color.all_plans_button_bg_color, 20.0f) }
        binding.startBuyButton.setOnClickListener { startSubscription(selectedPlan) }
        setRestoreClickListener(binding.restore)
        setTermsClickListener(binding.terms)
        setPrivacyClickListener(binding.privacy)
    }

    /**
     * Save is disabled, so the pager does not restore its page after recreation and starts at page
     * 0 again, matching the dot0 highlight set below. offscreenPageLimit 4 keeps up to four pages
     * on each side of the current one alive.
     */
    private fun initHeaderPager(viewPager: ViewPager2){
        viewPager.isSaveEnabled = false
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = AllPlansHeaderViewPagerAdapter(this@AllPlansFragment)

        initDots()
        selectedDot = binding.dot0
        selectedDot?.background = getDotBg(true)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedDot?.background = getDotBg(false)
                // Finds the new dot by tag, so the dots must carry tags "dot0" to "dot3". Position
                // 2 selects the view tagged "dot2". A missing tag leaves selectedDot null, and the
                // next change then skips clearing it.
                selectedDot = binding.root.findViewWithTag("dot${position}")
                selectedDot?.background = getDotBg(true)
            }
        })
    }

    private fun initDots() { yearlyDots.forEach { dot -> dot.background = getDotBg(false) }}

    /**
     * Bolds from the first '.' in the string to its end, so this string resource is expected to
     * contain a period.
     */
    private fun setPlan1TitleText(context: Context) {
        binding.plan1Title.visibility = View.VISIBLE
        val fullText = SpannableString(context.getString(R.string.plan1_title_with_free))
        val boldStart = StyleSpan(Typeface.BOLD)
        fullText.setSpan(boldStart, fullText.indexOf(".", 0), fullText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.plan1Title.text = fullText
    }

    private fun setStrikeThroughForOldPrices() {
        // These three views show the pre-discount prices (double the real price), so they are
        // drawn crossed out.
        listOf(binding.yearlyPricing, binding.monthlyPlanPricing, binding.lifetimePlanPricing).forEach { view ->
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun setPlanInfoBackgrounds() {
        listOf(binding.plan1MonthlyPriceLayout, binding.monthlyPlanInfo, binding.lifetimePlanInfo)
            .forEach{ planTitle -> planTitle.background = getPlanInfoUnSelectedBg() }
    }

    private fun getDotBg(isSelected: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            setAttributes(requireContext(),
                if(isSelected) R.color.white else R.color.color_all_plans_unselected_dot, 4.0f)
        }
    }

    private fun setPricingInfoForPlans(){
        setYearlySubscriptionInfo()
        setMonthlySubscriptionInfo()
        setLifeTimeSubscriptionInfo()
    }

    private fun setPlanClickListeners(){
        // Each card's listener ignores a tap on the already selected card. Otherwise it restores
        // the previous card's style and then applies the selected style to the tapped one.
        listOf(binding.plan1Content, binding.plan2Content, binding.plan3Content).forEach { plan ->
            plan.setOnClickListener {
                if (it != currentPlanView) {
                    currentPlanView?.let { prevView -> setPlanUnselected(prevView) }
                    setPlanSelected(it)
                }
            }
        }
    }

    private fun getPlanInfoUnSelectedBg(): GradientDrawable =
        GradientDrawable().apply {
            val radius = 22f.dpToPx().toFloat()
            // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the bottom two corners are rounded by 22dp.
            cornerRadii = floatArrayOf( 0f, 0f, 0f, 0f, radius, radius, radius, radius)
            setColor(requireContext().getColorFromRes(R.color.color_all_plans_unselected_plan_desc_bg))
        }

    private fun getPlanInfoSelectedBg(): GradientDrawable =
        GradientDrawable().apply {
            val radius = 22f.dpToPx().toFloat()
            cornerRadii = floatArrayOf( 0f, 0f, 0f, 0f, radius, radius, radius, radius)
            setColor(requireContext().getColorFromRes(R.color.all_plans_button_bg_color))
        }

    private fun initVideoBackground() {
        val videoBackground = binding.videoBackground
        val context = videoBackground.context
        // When the video is prepared, looping is turned on and playback starts, so it repeats for
        // as long as the view lives.
        videoBackground.setVideoURI(context.getUriOfVideoResource(R.raw.allplansvideo))
        videoBackground.setOnPreparedListener {
            it.isLooping = true
            videoBackground.start()
        }
    }

    private fun setYearlySubscriptionInfo() {
        val context = requireContext()
        // canUseFreePremium is stored in the first onEach, before the pricing flow runs, so the UI
        // step below reads the current eligibility. flatMapConcat fully collects each pricing flow
        // before handling the next eligibility value. The first flowOn runs everything above it on
        // IO, and the second runs the UI onEach on Main. Collection stops with the view lifecycle
        // scope.
        getCanUseFreePremium()
            .onEach { canUseFreePremium = it }
            .flatMapConcat { getSubscriptionProductPricingPhase(BillingProduct.YEARLY_DISCOUNTED_SUB) }
            .flowOn(Dispatchers.IO)
            .onEach { pricingPhase ->
                if(canUseFreePremium) setPlan1TitleText(context)
                if(pricingPhase != null) {
                    // Prices come in micros. For example, 29,990,000 micros gives 29.99, the
                    // per-month figure is 29.99 / 12 ≈ 2.499, and the crossed-out price is 59.98.
                    yearlyPlanPrice = pricingPhase.priceAmountMicros / 1000000.0
                    val monthlyPrice = yearlyPlanPrice / 12
                    val currencyCode = pricingPhase.priceCurrencyCode
                    // This is the only place userCurrencyCode is set, so it stays empty until a
                    // yearly price arrives, and the monthly card's detail text reuses it.
                    userCurrencyCode = currencyCode
                    binding.plan1MonthlyPricing.text =
                        context.getString(R.string.plan1_monthly_price, "${priceFormat.format(monthlyPrice)} $currencyCode")
                    binding.yearlyPricing.text = "${priceFormat.format(yearlyPlanPrice * 2)} $currencyCode"
                    binding.discountedYearlyPricing.text =
                        context.getString(R.string.plan1_YEARLY_price, "${priceFormat.format(yearlyPlanPrice)} $currencyCode")
                    // Each non-null yearly price marks the yearly card as selected and refills the
                    // shared button and description using the price just stored.
                    setPlanSelected(binding.plan1Content)
                }}
            .flowOn(Dispatchers.Main)
            .launchIn(this@AllPlansFragment.viewLifeCycleScope())
    }

    @SuppressLint("SetTextI18n")
    private fun setMonthlySubscriptionInfo() {
        val context = requireContext()
        // Same pattern as the yearly flow. The offer flag is stored before the monthly pricing
        // flow is collected, so the UI step sees the value that matches the price.
        getCanUseIntroductoryOffer().onEach { canUseIntroductoryOffer = it }
            .flatMapConcat { getSubscriptionProductPricingPhase(BillingProduct.MONTHLY_SUB) }
            .flowOn(Dispatchers.IO)
            .onEach { pricingPhase ->
                if(pricingPhase != null) {
                    monthlyPlanPrice = pricingPhase.priceAmountMicros / 1000000.0
                    val currencyCode = pricingPhase.priceCurrencyCode
                    // Only with an introductory offer is the doubled, crossed-out price made
                    // visible and the info text filled. Otherwise the info text is cleared and the
                    // crossed-out view keeps its layout visibility.
                    if(canUseIntroductoryOffer) {
                        binding.monthlyPlanPricing.visibility = View.VISIBLE
                        binding.monthlyPlanPricing.text = "${priceFormat.format(monthlyPlanPrice * 2)} $currencyCode"
                        binding.monthlyPlanInfo.text = context.getString(R.string.plan2_info)
                    } else binding.monthlyPlanInfo.text = ""
                    binding.monthlyPlanDiscountedPricing.text =
                        context.getString(R.string.plan2_monthly_price, "${priceFormat.format(monthlyPlanPrice)} $currencyCode")
                }}
            .flowOn(Dispatchers.Main)
            .launchIn(this@AllPlansFragment.viewLifeCycleScope())
    }

    @SuppressLint("SetTextI18n")
    private fun setLifeTimeSubscriptionInfo(){
        // catch sits above flowOn, so it logs only billing errors, which then end this flow and
        // leave the lifetime card without prices. A null list, a missing lifetime product or
        // missing one-time offer details also leave the card unchanged.
        billingApi.get().getInAppProductDetailsFlow()
            .catch { e -> LogUtil.logError(e) }
            .flowOn(Dispatchers.IO)
            .onEach { list ->
                val lifetimeProduct = list?.find { it.productId == BillingProduct.LIFETIME_SUB.productId }
                if(lifetimeProduct != null){
                    lifetimeProduct.oneTimePurchaseOfferDetails?.let { pricingPhase ->
                        lifeTimePlanPrice = pricingPhase.priceAmountMicros / 1000000.0
                        val currencyCode = pricingPhase.priceCurrencyCode
                        // Shows double the real price as the crossed-out original next to the
                        // actual one-time price. This flow does not update userCurrencyCode.
                        binding.lifetimePlanPricing.text = "${priceFormat.format(lifeTimePlanPrice * 2)} $currencyCode"
                        binding.lifetimePlanDiscountedPricing.text = "${priceFormat.format(lifeTimePlanPrice)} $currencyCode"
                    }}}
            .flowOn(Dispatchers.Main)
            .launchIn(this@AllPlansFragment.viewLifeCycleScope())
    }

    /**
     * Records the view as current, draws a black 2dp border, and sets selectedPlan, the button
     * label and the two description lines from prices already stored by the pricing flows. Prices
     * read as 0.00 if their flow has not emitted yet.
     */
    private fun setPlanSelected(view: View) {
        currentPlanView = view
        val context = view.context
        view.background = GradientDrawable().apply {
            setStroke(2f.dpToPx(), context.getColorFromRes(R.color.black))
            cornerRadius = 23f.dpToPx().toFloat()
        }

        val planTextRes: Int
        var planDetail = ""
        val infoTextRes: Int
        val highlightColor = context.getColorFromRes(R.color.white)
        when {
            view === binding.plan1Content -> {
                selectedPlan = BillingProduct.YEARLY_DISCOUNTED_SUB
                infoTextRes = R.string.secured_by_play_Store_1
                binding.plan1.alpha = 1.0f
                // Fills the detail with the monthly equivalent and the full yearly price. For
                // example, 29.99 gives "2.5 USD"-style and "29.99 USD"-style figures, with exact
                // rounding set by priceFormat.
                planDetail = context.getString(R.string.plan_1_detail,
                    "${priceFormat.format(yearlyPlanPrice / 12)} $userCurrencyCode",
                    "${priceFormat.format(yearlyPlanPrice)} $userCurrencyCode")
                // Free-trial wording is chosen only when the free-premium flag was true at the
                // time of selection.
                planTextRes = if(canUseFreePremium) R.string.try_free_and_subscribe else R.string.subscribe
                binding.bestValue.setTextColor(highlightColor)
                binding.plan1MonthlyPricing.setTextColor(highlightColor)
                binding.plan1MonthlyPriceLayout.background = getPlanInfoSelectedBg()
            }
            view === binding.plan2Content -> {
                selectedPlan = BillingProduct.MONTHLY_SUB
                infoTextRes = R.string.secured_by_play_Store_1
                binding.plan2.alpha = 1.0f
                // With an offer, the detail shows the current price and the doubled original.
                // Without one, it shows only the current price.
                planDetail = if(canUseIntroductoryOffer)
                    context.getString(R.string.plan_2_detail, "${priceFormat.format(monthlyPlanPrice)} $userCurrencyCode",
                        "${priceFormat.format(monthlyPlanPrice * 2)} $userCurrencyCode")
                else context.getString(R.string.plan_2_detail_no_discount,"${priceFormat.format(monthlyPlanPrice)} $userCurrencyCode")
                planTextRes = R.string.subscribe
                binding.monthlyPlanInfo.setTextColor(highlightColor)
                binding.monthlyPlanInfo.background = getPlanInfoSelectedBg()
            }
            view === binding.plan3Content -> {
                selectedPlan = BillingProduct.LIFETIME_SUB
                infoTextRes = R.string.secured_by_play_Store_2
                binding.plan3.alpha = 1.0f
                planDetail = context.getString(R.string.plan_3_detail)
                planTextRes = R.string.get_full_access
                binding.lifetimePlanInfo.setTextColor(highlightColor)
                binding.lifetimePlanInfo.background = getPlanInfoSelectedBg()
            }
            else -> { infoTextRes = R.string.secured_by_play_Store_1; planTextRes = R.string.subscribe}
        }
        binding.buttonHeader.text = context.getString(planTextRes)
        // The extra access text is hidden only for the lifetime card.
        binding.getFullAccessText.visibility = if(view === binding.plan3Content) View.GONE else View.VISIBLE
        binding.description1.text = planDetail
        binding.description2.text = context.getString(infoTextRes)
    }

    /**
     * Reverses setPlanSelected's styling for the given card: white border, 0.6 alpha,
     * accent-coloured text and the unselected info background. It leaves currentPlanView and
     * selectedPlan for the next setPlanSelected call to overwrite.
     */
    private fun setPlanUnselected(view: View) {
        view.background = GradientDrawable().apply {
            setStroke(2f.dpToPx(), view.context.getColorFromRes(R.color.white))
            cornerRadius = 23f.dpToPx().toFloat()
        }
        val context = view.context
        val highlightColor = context.getColorFromRes(R.color.all_plans_button_bg_color)
        when {
            view === binding.plan1Content -> {
                binding.plan1.alpha = 0.6f
                binding.bestValue.setTextColor(highlightColor)
                binding.plan1MonthlyPricing.setTextColor(highlightColor)
                binding.plan1MonthlyPriceLayout.background = getPlanInfoUnSelectedBg()
            }
            view === binding.plan2Content -> {
                binding.plan2.alpha = 0.6f
                binding.monthlyPlanInfo.setTextColor(highlightColor)
                binding.monthlyPlanInfo.background = getPlanInfoUnSelectedBg()
            }
            view === binding.plan3Content -> {
                binding.plan3.alpha = 0.6f
                binding.lifetimePlanInfo.setTextColor(highlightColor)
                binding.lifetimePlanInfo.background = getPlanInfoUnSelectedBg()
            }}
    }

    private fun observeObservables(){
        // take(1) means only the first status change is acted on. The screen dismisses itself, and
        // the flow then completes.
        getSubscriptionStatusChangeEvent()
            .take(1)
            .onEach { this@AllPlansFragment.dismiss() }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

}

/*
 * Hosts the app's main tabbed screen: a ViewPager2 whose pages are switched only through the
 * bottom navigation view, plus a premium button whose visibility follows the user's yearly
 * subscription and the current page. App-wide events from FlowEvents can switch tabs, close any
 * screens above this one and show an account-deletion popup. At startup it checks the user's
 * special-offer eligibility and opens the offer when eligible. It also reads category, item and
 * type extras from the activity's launch intent to open the matching tab and item, or the paywall.
 */
package com.evviren.mooncalendar.app.ui.main

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.DialogAccountDeletionSuccessfulBinding
import com.evviren.mooncalendar.app.databinding.FragmentMainBinding
import com.evviren.mooncalendar.app.events.BottomNavigationShowItemEvent
import com.evviren.mooncalendar.app.events.ShowAccountDeletionPopupEvent
import com.evviren.mooncalendar.app.events.AppEvent
import com.evviren.mooncalendar.app.ui.astrology.AstrologyFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgePlaylistOrVideoFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeViewModel
import com.evviren.mooncalendar.app.ui.meditate.MeditatePlayBottomSheet
import com.evviren.mooncalendar.app.ui.meditate.MeditateVideoFragment
import com.evviren.mooncalendar.app.ui.meditate.MeditateViewModel
import com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferViewModel
import com.evviren.mooncalendar.app.util.AnimateUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.NotificationUtil
import com.evviren.mooncalendar.app.util.disableTooltipText
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transform

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMainBinding>() {

    override fun getLayoutResId() = R.layout.fragment_main
    private val meditateViewModel: MeditateViewModel by viewModels()
    private val knowledgeViewModel: KnowledgeViewModel by viewModels()
    /**
     * Created on first access, in initView, when it becomes the pager's adapter.
     */
    private val mainViewPagerAdapter by lazy { MainFragmentPagerAdapter(this) }
    private val specialOfferViewModel by viewModels<SpecialOfferViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        observeObservables()
        setOnClickListeners()
        // Only the first emitted user id is used. Because flowOn sits after onEach, both the id
        // lookup and checkOffer run on the IO dispatcher. The result arrives through offerData,
        // which initView observes.
        AppUtil.getUserId(requireContext()).take(1).onEach { specialOfferViewModel.checkOffer(it) }.flowOn(Dispatchers.IO).launchIn(viewLifeCycleScope())
        return view
    }

    private fun setOnClickListeners() {
        binding.clPremiumButton.setOnClickListener { openPaywall("Subscription_Through_Calendar") }
    }

    private fun observeObservables() {
        // The two FlowEvents collectors below are tied to the view lifecycle scope, so they stop
        // when the view is destroyed.
        sharedViewModel.observeFlowEvents()

        // Keeps only BottomNavigationShowItemEvent out of the shared AppEvent stream and drops
        // every other event type.
        FlowEvents.publisherGetter.transform<AppEvent, BottomNavigationShowItemEvent> {
            if (it is BottomNavigationShowItemEvent) {
                emit(it)
            }
        }.onEach {
            // The payload and tab index 1 are stored on AstrologyFragment before the tab changes.
            // An event with no payload leaves any earlier values in place.
            if (it.payload != null) {
                AstrologyFragment.initialTabPosition = 1
                AstrologyFragment.payload = it.payload
            }
            // Setting selectedItemId runs the item-selected listener from initNavView, which logs
            // analytics and moves the pager.
            binding.navView.selectedItemId = it.menuId
            // Pops back to this fragment without removing it, so any screen opened on top is
            // closed.
            popToMainFragment()
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())

        getSubscriptionStatusChangeEvent().onEach {
            decidePremiumButtonVisibility()
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())

        FlowEvents.publisherGetter.transform<AppEvent, ShowAccountDeletionPopupEvent> {
            if (it is ShowAccountDeletionPopupEvent) emit(it)
        }.onEach {
            popToMainFragment()
            // After the account is deleted, the user is returned to the menu item mapped from the
            // "default" category before the popup is shown.
            binding.navView.selectedItemId = NotificationUtil.getMenuIdFromCategory("default")
            showAccountDeletedPopup()
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
    }

    override fun initView() {
        // Navigates to the special offer whenever an emitted offer is eligible. Ineligible results
        // do nothing.
        specialOfferViewModel.offerData.observe(viewLifecycleOwner) {
            if (it.isEligible) {
                navigateToAction(R.id.action_navigation_open_special_offer)
            }
        }
        decidePremiumButtonVisibility()
        binding.mainViewPager.let {
            // With saving disabled, the pager does not restore its own page on recreation, so the
            // page follows what the navigation view selects.
            it.isSaveEnabled = false
            it.adapter = mainViewPagerAdapter
            // Keeps up to two pages on each side of the current one alive, so switching nearby
            // tabs doesn't rebuild them.
            it.offscreenPageLimit = 2
            // Swiping is turned off, so setCurrentItem in initNavView is the only way to change
            // pages.
            it.isUserInputEnabled = false
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    decidePremiumButtonVisibility(position = position)
                    // Assumes pager positions match the navigation menu item indices, so page 2
                    // checks menu item 2.
                    binding.navView.menu.getItem(position).isChecked = true
                }
            })
        }
        initNavView()
        handleNotification()
    }

    // Opens the tab and, for knowledge or healing items, the screen a notification points to
    private fun handleNotification() {
        // itemId and type stay in the intent. Only category is removed below, so this branch runs
        // once per intent even if initView runs again.
        val itemId = requireActivity().intent.extras?.getString("itemId")
        val type = requireActivity().intent.extras?.getString("type")
        requireActivity().intent.extras?.getString("category")?.also { category ->
            requireActivity().intent.removeExtra("category")
            // Categories not in featureChannelTypes are dropped without changing the tab.
            if (NotificationUtil.featureChannelTypes.contains(category)) {
                binding.navView.selectedItemId = NotificationUtil.getMenuIdFromCategory(category)
                when (category) {
                    "knowledge" -> if (itemId != null) {
                        knowledgeViewModel.getKnowledgeById(itemId).observe(viewLifecycleOwner) {
                            if (!it.isPremium) {
                                // A non-story type opens the video or playlist screen. A null type
                                // or "story" opens the detail screen.
                                if (type != null && type != "story") {
                                    navigateToAction(
                                        R.id.action_knowledge_video,
                                        KnowledgePlaylistOrVideoFragment.getBundleData(itemId, type)
                                    )
                                } else {
                                    navigateToAction(
                                        R.id.action_knowledge_detail,
                                        KnowledgeDetailFragment.getBundleData(itemId)
                                    )
                                }
                            } else {
                                // Premium items open only with a yearly subscription. Otherwise
                                // the paywall opens with the guidance source tag.
                                if (it.isPremium && AppUtil.hasYearlySub(requireContext())) {
                                    if (type != null && type != "story") {
                                        navigateToAction(
                                            R.id.action_knowledge_video,
                                            KnowledgePlaylistOrVideoFragment.getBundleData(itemId, type)
                                        )
                                    } else {
                                        navigateToAction(
                                            R.id.action_knowledge_detail,
                                            KnowledgeDetailFragment.getBundleData(itemId)
                                        )
                                    }
                                } else {
                                    openPaywall("Subscription_Through_Guidance")
                                }
                            }
                        }
                    }
                    "healing" -> if (itemId != null) {
                        meditateViewModel.getHealingById(itemId).observe(viewLifecycleOwner) {
                            // The comparison is with the literal false, so a null isPremium falls
                            // to the else branch. There, isPremium == true also fails, so a null
                            // value opens the paywall.
                            if (it.isPremium == false) {
                                // Only the type "audio" opens the player bottom sheet. Any other
                                // type, including null, opens the video screen.
                                if (it.type == "audio") {
                                    navigateToAction(
                                        R.id.action_healing_play, MeditatePlayBottomSheet.getBundleData(it)
                                    )
                                } else {
                                    navigateToAction(
                                        R.id.action_healing_video,
                                        MeditateVideoFragment.getBundleData(
                                            it.youtubeUrl!!, it.translatedName, it.backgroundUrl
                                        )
                                    )
                                }
                            } else {
                                if (it.isPremium == true && AppUtil.hasYearlySub(requireContext())) {
                                    if (it.type == "audio") {
                                        navigateToAction(
                                            R.id.action_healing_play, MeditatePlayBottomSheet.getBundleData(it)
                                        )
                                    } else {
                                        navigateToAction(
                                            R.id.action_healing_video,
                                            MeditateVideoFragment.getBundleData(
                                                it.youtubeUrl!!, it.translatedName, it.backgroundUrl
                                            )
                                        )
                                    }
                                } else {
                                    openPaywall("Subscription_Through_Guidance")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the button for yearly subscribers. For everyone else it shows the button and builds
     * fresh GradientDrawable backgrounds for the button, its label and its animation view, each
     * with its own color and value passed to setAttributes.
     */
    private fun decidePremiumButtonVisibility() {
        if (AppUtil.hasYearlySub(requireContext())) {
            binding.clPremiumButton.visibility = View.GONE
        } else {
            binding.clPremiumButton.visibility = View.VISIBLE
            binding.clPremiumButton.background = GradientDrawable().apply {
                setAttributes(requireContext(), R.color.compability_progress_color, 30f)
            }
            binding.tvPremium.background = GradientDrawable().apply {
                setAttributes(requireContext(), R.color.all_plans_button_bg_color, 10f)
            }
            binding.premiumAnimation.background = GradientDrawable().apply {
                setAttributes(requireContext(), R.color.bottom_nav_bar_bg, 25f)
            }
        }
    }

    /**
     * Used on page changes and does not restyle the button, so the styling comes from the
     * no-argument version. Example: with no yearly subscription, position 1 or 4 hides the button,
     * while 0, 2 or 3 shows it. With a yearly subscription, every position hides it.
     */
    private fun decidePremiumButtonVisibility(position: Int) {
        if (!AppUtil.hasYearlySub(requireContext()) && (position == 0 || position == 2 || position == 3)) {
            binding.clPremiumButton.visibility = View.VISIBLE
        } else {
            binding.clPremiumButton.visibility = View.GONE
        }
    }

    private fun popToMainFragment() {
        findNavController().popBackStack(R.id.navigation_main_fragment, false)
    }

    private fun initNavView() {
        binding.navView.let {
            // A null tint list leaves the menu icons in their own colors instead of a tint.
            it.itemIconTintList = null
            it.setOnItemSelectedListener { item ->
                analyticsManager.get().logEvent(
                    "menu_tapped", bundleOf("menu_order" to item.order)
                )

                // item.order is used both as the analytics index and as the pager position. Orders
                // 0 to 4 map to names, and any other order sends an empty name.
                val index = item.order
                analyticsManager.get().trackEvent(
                    "ac_click",
                    mapOf("name" to when(index) {
                        0 -> "calendar"
                        1 -> "guidance"
                        2 -> "healing"
                        3 -> "knowledge"
                        4 -> "sleep"
                        else -> ""
                    })
                )

                // Passing false jumps straight to the page without a scroll animation. Returning
                // true marks the tapped item as selected.
                binding.mainViewPager.setCurrentItem(item.order, false)
                true
            }
            // Tooltips are turned off through the shared disableTooltipText helper.
            disableTooltipText(it)
        }
    }

    private fun showAccountDeletedPopup() {
        // The popup layout is inflated fresh for each event. It is passed to AnimateUtil.showPopup
        // with the root layout, the value 80f and the view lifecycle scope.
        val accountDeletionSuccessfulBinding = DialogAccountDeletionSuccessfulBinding.inflate(layoutInflater)
        AnimateUtil.showPopup(
            accountDeletionSuccessfulBinding.root, binding.clRoot, 80f, viewLifeCycleScope()
        )
    }
}

/*
 * Builds the healing screen: a toolbar, plus a tab strip linked to a pager whose pages come from
 * HealingViewPagerAdapter. initView sets up the toolbar, subscribes to the shared FlowEvents
 * stream and builds the pager. Navigation events aimed at the healing menu item change the pager
 * page. The permission badge on the toolbar is refreshed each time the fragment resumes.
 */
package com.evviren.mooncalendar.app.ui.healing

import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.TooltipCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentHealingBinding
import com.evviren.mooncalendar.app.events.BottomNavigationShowItemEvent
import com.evviren.mooncalendar.app.util.hideTooltips
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HealingFragment : Hilt_HealingFragment<FragmentHealingBinding>() {
    override fun getScreenName(): String = "HealingFragment"
    override fun getLayoutResId(): Int = R.layout.fragment_healing

    override fun initView() {
        setToolbarListener(binding.toolBar)
        observeSettingsBadgeChangeEvent()
        listenObservers()
        initViewPager()
        // Gives the tab strip a fresh GradientDrawable set up from the bottom navigation bar
        // colour.
        binding.tabLayout.background = GradientDrawable().apply {
            setAttributes(requireContext(), R.color.bottom_nav_bar_bg, 8f)
        }

        binding.toolBar.notificationClick(this)
    }

    override fun onResume() {
        super.onResume()
        setPermissionBadge(binding.toolBar)
    }

    // Switches to the requested tab when navigation targets the healing screen
    private fun listenObservers() {
        // Only BottomNavigationShowItemEvent items get through; the collector runs in the scope
        // returned by viewLifeCycleScope().
        FlowEvents.publisherGetter
            .filterIsInstance<BottomNavigationShowItemEvent>()
            .onEach { event ->
                if (event.menuId == R.id.navigation_healing) {
                    // Turns the event type into a page index: 0 gives page 0, 6 gives page 1 and 2
                    // gives page 2. Any other type leaves the current page as it is.
                    when (event.type) {
                        0 -> {
                            binding.viewPager.setCurrentItem(0, true)
                        }

                        6 -> {
                            binding.viewPager.setCurrentItem(1, true)
                        }

                        2 -> {
                            binding.viewPager.setCurrentItem(2, true)
                        }
                    }
                }
            }.flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    private fun initViewPager() {
        binding.run {
            tabLayout.setSelectedTabIndicator(R.drawable.bg_sign_date)
            viewPager.run {
                // Swiping is turned off, so the page changes only through tab taps or the events
                // above.
                isUserInputEnabled = false
                // The pager's own view state is not saved.
                isSaveEnabled = false
                // Keeps one page on each side of the current page created.
                offscreenPageLimit = 1
                adapter = HealingViewPagerAdapter(this@HealingFragment)
                // Position 0 gets the meditate title and 1 the breathe title. Every other position
                // gets the sleep title, matching the adapter's order.
                TabLayoutMediator(binding.tabLayout, this) { tab, position ->
                    tab.text = requireContext().getString(
                        when (position) {
                            0 -> R.string.meditate_title
                            1 -> R.string.breathe_title
                            else -> R.string.sleep_title
                        }
                    )
                    // Clears each tab's tooltip text.
                    TooltipCompat.setTooltipText(tab.view, null)
                }.attach()
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.viewPager.setCurrentItem(position, true)
                    }
                })
                isNestedScrollingEnabled = true
            }

            hideTooltips(tabLayout, viewPager)
        }
    }

}

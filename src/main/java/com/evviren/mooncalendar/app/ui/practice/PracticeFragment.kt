/*
 * Screen that hosts two tabs, tarot and guidance, in a ViewPager2 joined to a TabLayout. initView
 * first wires the toolbar and the tab styling, then builds the pager. It then listens to
 * FlowEvents.publisherGetter and switches pages when bottom-navigation events arrive. That
 * listener runs in the view lifecycle scope and stops with the view. onResume refreshes the
 * toolbar permission badge on every return to the screen.
 */
package com.evviren.mooncalendar.app.ui.practice

import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.TooltipCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentPracticeBinding
import com.evviren.mooncalendar.app.util.hideTooltips
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PracticeFragment : Hilt_PracticeFragment<FragmentPracticeBinding>() {

    override fun getLayoutResId() = R.layout.fragment_practice

    override fun getScreenName() = "PracticeFragment"

    override fun initView() {
        setToolbarListener(binding.toolBar)
        observeSettingsBadgeChangeEvent()

        binding.tabLayout.background = GradientDrawable().apply {
            setAttributes(
                requireContext(),
                R.color.bottom_nav_bar_bg,
                8f
            )

        }

        binding.tabLayout.setSelectedTabIndicator(R.drawable.bg_sign_date)

        setupViewPager()
        hideTooltips(binding.tabLayout, binding.viewPager)


        binding.toolBar.notificationClick(this)

        BottomNavigationEventFlow(FlowEvents.publisherGetter)
            .onEach {
                // Event types 8 and 7 select page 0 (tarot). Any other type, for example 3,
                // selects page 1 (guidance).
                binding.viewPager.currentItem = if (it.type == 8 || it.type == 7) {
                    0
                } else {
                    1
                }
            }.flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    override fun onResume() {
        super.onResume()
        setPermissionBadge(binding.toolBar)
    }

    private fun setupViewPager() {
        val tabTitles = listOf(
            R.string.practice_tab_tarot,
            R.string.title_guidance
        )

        val vp = binding.viewPager
        // Swiping is off, so the page changes only through tab taps or the event listener.
        vp.isUserInputEnabled = false
        // ViewPager2 does not save its own state, so after recreation it starts again at page 0.
        vp.setSaveEnabled(false)
        // With only two pages, a limit of 1 keeps both fragments alive.
        vp.offscreenPageLimit = 1
        vp.adapter = PracticeViewPagerAdapter(this)

        // tabTitles indices must match the adapter positions: 0 is tarot and 1 is guidance.
        TabLayoutMediator(binding.tabLayout, vp) { tab, position ->
            tab.text = requireContext().getString(tabTitles[position])
            // Clears the tooltip that TabLayout sets on each tab view.
            TooltipCompat.setTooltipText(tab.view, null)
        }.attach()

        binding.viewPager.isNestedScrollingEnabled = true
    }
}

/*
 * Hosts the tarot tabs: a TabLayout over a ViewPager2 whose pages come from TarotViewPagerAdapter,
 * with position 0 titled as the spread tab and every other position as the daily card tab.
 * initView first styles the tab strip and wires the pager to the tabs, then subscribes to the
 * shared FlowEvents stream so a TarotBottomNavigationEvent can switch pages. Swiping is turned
 * off, so the page changes only by tapping a tab or through those events.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentTarotBinding
import com.evviren.mooncalendar.app.events.TarotBottomNavigationEvent
import com.evviren.mooncalendar.app.util.hideTooltips
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TarotFragment : BaseFragment<FragmentTarotBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call's return value is ignored, and binding is read only after it, so the base
        // call has to run first.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun initView() {
        // The pager and its adapter are set up before the event subscription, so an incoming event
        // finds a wired pager.
        setupTabsAndViewPager()
        initEvents()
    }

    private fun setupTabsAndViewPager() {
        val context = requireContext()
        binding.tabLayout.apply {
            background = GradientDrawable().apply {
                this@apply.setAttributes(
                    context,
                    R.color.birth_detail_seperator_color,
                    15f
                )
            }
            setSelectedTabIndicator(GradientDrawable().apply {
                this@apply.setAttributes(
                    context,
                    R.color.all_plans_button_bg_color,
                    15f
                )
            })
        }

        binding.viewPager.apply {
            // With swiping off, only tabs or events choose the page, and with saving off the pager
            // does not restore its last page when recreated.
            isUserInputEnabled = false
            isSaveEnabled = false
            offscreenPageLimit = 1
            adapter = TarotViewPagerAdapter(this@TarotFragment)
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = requireContext().getString(
                if (position == 0) R.string.tarot_tab_spread else R.string.tarot_tab_daily_card
            )
            // Clears the tab's tooltip text so a long press shows no tooltip.
            TooltipCompat.setTooltipText(tab.view, null)
        }.attach()

        binding.viewPager.isNestedScrollingEnabled = true
        hideTooltips(binding.tabLayout, binding.viewPager)
    }

    private fun initEvents() {
        // flowOn affects the operators above it, so the onEach that moves the pager runs on the
        // main thread, and collection lasts as long as the scope from viewLifeCycleScope().
        FlowEvents.publisherGetter
            .filterIsInstance<TarotBottomNavigationEvent>()
            .onEach {
                // Event type 7 opens the spread tab, any other type the daily card tab
                val currentItem = if (it.type == 7) 0 else 1
                binding.viewPager.currentItem = currentItem
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    override fun getLayoutResId() = R.layout.fragment_tarot

}

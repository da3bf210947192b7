/*
 * Supplies ViewPager2 with a fixed number of pages, each a fragment created from its page index.
 */
package com.evviren.mooncalendar.app.ui.calendar

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MonthlyCalendarViewPagerAdapter(private val size: Int, fa: Fragment) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = size
    override fun createFragment(position: Int): Fragment = MonthlyCalendarViewPagerFragment.newInstance(position)
}

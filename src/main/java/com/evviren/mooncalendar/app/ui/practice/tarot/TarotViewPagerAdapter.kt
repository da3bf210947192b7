/*
 * Supplies two tarot tabs to a ViewPager2 hosted by the given fragment.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TarotViewPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

    /**
     * Must match the cases handled in createFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Any position other than 0 yields the daily card.
            0 -> TarotSpreadFragment()
            else -> TarotDailyCardFragment()
        }
    }
}

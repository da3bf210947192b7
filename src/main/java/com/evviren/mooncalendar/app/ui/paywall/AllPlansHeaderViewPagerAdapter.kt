/*
 * Supplies the four pages of the all-plans header pager, one fragment per position.
 */
package com.evviren.mooncalendar.app.ui.paywall

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AllPlansHeaderViewPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int): Fragment {
        return AllPlansHeaderViewPagerFragment.newInstance(position)
    }

    /**
     * Positions 0-3 are created; the fragment's text lookups map 3 and anything higher to the
     * fourth set of strings.
     */
    override fun getItemCount(): Int = 4
}

/*
 * Supplies the practice pager's pages. There are exactly two: position 0 makes a new TarotFragment
 * and any other position makes a GuidanceFragment. Tab titles in PracticeFragment depend on this
 * order.
 */
package com.evviren.mooncalendar.app.ui.practice

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evviren.mooncalendar.app.ui.guidance.GuidanceFragment
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotFragment

class PracticeViewPagerAdapter constructor(
    fa: Fragment
) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int): Fragment =
        if (position == 0) {
            TarotFragment()
        } else {
            GuidanceFragment()
        }

    override fun getItemCount(): Int = 2
}

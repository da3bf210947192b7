/*
 * Supplies ViewPager2 one page per PaywallData item, each created as a
 * PaywallMadduckViewPagerFragment for the item at that position.
 */
package com.evviren.mooncalendar.app.ui.paywall

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evviren.mooncalendar.app.network.response.PaywallData

class PaywallMadduckAdapter(
    fa: Fragment,
    val list: List<PaywallData>
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return PaywallMadduckViewPagerFragment(list[position])
    }
}

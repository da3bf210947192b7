/*
 * Supplies two ViewPager2 pages: horoscope at position 0, and at position 1 a compatibility page
 * created with the nullable payload.
 */
package com.evviren.mooncalendar.app.ui.astrology

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AstrologyViewPagerAdapter(fa: Fragment,val payload: String?) : FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            HoroscopeViewPagerFragment()
        } else {
            CompatibilityViewPagerFragment.newInstance(payload)
        }
    }

    override fun getItemCount(): Int = 2
}

/*
 * Pager adapter with a page count fixed at construction, creating one SignViewPagerFragment per
 * page from the position alone.
 */
package com.evviren.mooncalendar.app.ui.calendar

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class SignViewPagerAdapter(private val size: Int, fa: Fragment) :
    FragmentStateAdapter(fa) {

    override fun getItemCount() = size

    override fun createFragment(position: Int): Fragment {
        return SignViewPagerFragment.newInstance(position)
    }
}

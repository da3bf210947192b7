/*
 * Supplies the five pages of a ViewPager2 hosted by a parent fragment, mapping positions 0 to 4 to
 * the calendar, practice, healing, knowledge and astrology screens. Each page is built lazily the
 * first time it is requested, and later requests get the same instance. Because of this,
 * getTypedAstrologyFragment returns the same object that createFragment(4) returns.
 */
package com.evviren.mooncalendar.app.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evviren.mooncalendar.app.ui.astrology.AstrologyFragment
import com.evviren.mooncalendar.app.ui.calendar.CalendarFragment
import com.evviren.mooncalendar.app.ui.healing.HealingFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeFragment
import com.evviren.mooncalendar.app.ui.practice.PracticeFragment

class MainFragmentPagerAdapter(
    fr: Fragment
) : FragmentStateAdapter(fr) {

    /**
     * Each lazy field builds its fragment on first access and caches it for later calls.
     */
    private val calendarFragment: Fragment by lazy { CalendarFragment() }
    private val practiceFragment: Fragment by lazy { PracticeFragment() }
    private val healingFragment: Fragment by lazy { HealingFragment() }
    private val knowledgeFragment: Fragment by lazy { KnowledgeFragment() }
    private val astrologyFragment: Fragment by lazy { AstrologyFragment() }

    /**
     * The count must stay in step with the positions handled in createFragment.
     */
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                calendarFragment
            }
            1 -> {
                practiceFragment
            }
            2 -> {
                healingFragment
            }
            3 -> {
                knowledgeFragment
            }
            4 -> {
                astrologyFragment
            }
            else -> {
                // Any position outside 0..4 falls back to the cached calendar instance, the same
                // object used for position 0.
                calendarFragment
            }
        }
    }

    fun getTypedAstrologyFragment(): AstrologyFragment {
        // The cast holds because the lazy initializer always builds an AstrologyFragment. Calling
        // this before the pager reaches position 4 creates the fragment early.
        return astrologyFragment as AstrologyFragment
    }

}

/*
 * Supplies the healing pager's pages as new fragment instances. Position 0 gives meditation, 1 the
 * breathing exercise, and any other position sleep.
 */
package com.evviren.mooncalendar.app.ui.healing

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseMainDialog
import com.evviren.mooncalendar.app.ui.meditate.MeditateFragment
import com.evviren.mooncalendar.app.ui.sleep.SleepFragment

class HealingViewPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

    /**
     * Fixed at three, the same number of tab titles that the fragment's mediator assigns.
     */
    override fun getItemCount(): Int = 3
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MeditateFragment()
            1 -> BreathingExerciseMainDialog()
            else -> SleepFragment()
        }
    }
}

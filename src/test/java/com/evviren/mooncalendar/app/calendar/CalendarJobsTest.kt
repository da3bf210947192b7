package com.evviren.mooncalendar.app.calendar

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.evviren.mooncalendar.app.AppTestRunner
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.currentDestinationId
import com.evviren.mooncalendar.app.currentScreen
import com.evviren.mooncalendar.app.launchApp
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.ui.calendar.CalendarFragment
import com.evviren.mooncalendar.app.ui.calendar.CalendarViewModel
import com.evviren.mooncalendar.app.ui.calendar.SignViewPagerFragment
import com.evviren.mooncalendar.app.ui.main.MainFragment
import com.evviren.mooncalendar.app.waitUntil
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CalendarJobsTest {

    private fun openCalendar(): Pair<MainActivity, CalendarFragment> {
        val activity = launchApp().get()
        waitUntil(message = { "at ${activity.currentScreen}" }) { activity.currentDestinationId == R.id.navigation_main_fragment }
        val main = activity.currentScreen as MainFragment
        lateinit var calendar: CalendarFragment
        waitUntil(message = { "calendar" }) {
            main.childFragmentManager.fragments.filterIsInstance<CalendarFragment>().firstOrNull()?.also { calendar = it } != null
        }
        val signs = calendar.requireView().findViewById<ViewPager2>(R.id.vp_signs)
        waitUntil(message = { "days" }) { signs.adapter != null && dayCard(calendar, signs.currentItem)?.view != null }
        return activity to calendar
    }

    private fun dayCard(calendar: CalendarFragment, position: Int): SignViewPagerFragment? =
        calendar.childFragmentManager.findFragmentByTag("f$position") as SignViewPagerFragment?

    @Test
    fun probe() {
        val (activity, calendar) = openCalendar()
        val vm = ViewModelProvider(activity)[CalendarViewModel::class.java]
        val signs = calendar.requireView().findViewById<ViewPager2>(R.id.vp_signs)
        val moons = calendar.requireView().findViewById<ViewPager2>(R.id.vp_moons)
        println("PROBE days=${vm.dayList.size} phases=${vm.allPhases.size} sign=${signs.currentItem} moon=${moons.currentItem} today=${vm.dayList.indexOfFirst { it.isToday == true }}")
        println("PROBE title=" + calendar.requireView().findViewById<android.widget.TextView>(R.id.monthlyText).text)
        val today = signs.currentItem
        signs.setCurrentItem(today + 2, false)
        waitUntil(message = { "dest ${activity.currentDestinationId}" }) { activity.currentDestinationId == R.id.navigation_paywall_madduck_fragment }
        println("PROBE after +2: sign=${signs.currentItem} moon=${moons.currentItem}")
    }
}

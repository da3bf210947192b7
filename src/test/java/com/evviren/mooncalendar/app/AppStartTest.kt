/*
 * Checks the launch path end to end against the stub backend. From the launcher, the app must
 * reach the main screen with its five bottom tabs and show today's moon phase as the server's
 * calendar gives it. With the hard-paywall system property set before launch, it must open the
 * paywall instead. The property is cleared after each test so it cannot reach later ones.
 */
package com.evviren.mooncalendar.app

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.evviren.mooncalendar.app.ui.calendar.CalendarFragment
import com.evviren.mooncalendar.app.ui.main.MainFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import java.net.URL
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AppStartTest {
    @After
    fun resetConfig() {
        // Runs after every test, pass or fail, so the flag does not carry over to the next test in
        // the same JVM.
        System.clearProperty("stubserver.androidHardPaywall")
    }

    @Test
    fun launcherReachesMainScreenWithTheServersCalendar() {
        val activity = launchApp().get()
        waitUntil(message = { "at ${activity.currentScreen}" }) {
            activity.currentDestinationId == R.id.navigation_main_fragment
        }
        val main = activity.currentScreen as MainFragment
        val navView = main.requireView().findViewById<BottomNavigationView>(R.id.navView)
        // Compares item ids in menu order, so a reordered menu also fails.
        assertEquals(
            listOf(R.id.navigation_calendar, R.id.navigation_practice, R.id.navigation_healing,
                R.id.navigation_knowledge, R.id.navigation_astrology),
            (0 until navView.menu.size()).map { navView.menu.getItem(it).itemId }
        )

        // Reads page 0 of the calendar in English for the JVM's default time zone straight from
        // the stub server, to build the expected values.
        val days = JsonParser.parseString(
            URL(StubBackend.server.baseUrl() + "api/v2/calendar/calendarDays?language=en&page=0&timezone=" +
                TimeZone.getDefault().id).readText()
        ).asJsonObject["data"].asJsonObject["days"].asJsonArray
        // first throws if no day has isToday set; a missing field counts as not today.
        val today = days.map { it.asJsonObject }.first { it["isToday"]?.asBoolean == true }
        // single fails unless the main screen holds exactly one CalendarFragment.
        val calendar = main.childFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()
        val signs = calendar.requireView().findViewById<ViewPager2>(R.id.vp_signs)
        // The sign pager fills in asynchronously and must end with one page per server day.
        waitUntil { signs.adapter?.itemCount == days.size() }
        val title = calendar.requireView().findViewById<View>(R.id.toolBar).findViewById<TextView>(R.id.title)
        // The toolbar title must become today's translated moon phase name.
        waitUntil(message = { "title ${title.text}" }) {
            title.text == today["moonPhaseDetail"].asJsonObject["translatedName"].asString
        }
    }

    @Test
    fun hardPaywallFromTheServersConfigOpensThePaywall() {
        // Set before launchApp so it is in place for the app's start-up.
        System.setProperty("stubserver.androidHardPaywall", "true")
        val activity = launchApp().get()
        waitUntil(message = { "at ${activity.currentScreen}" }) {
            activity.currentDestinationId == R.id.navigation_paywall_madduck_fragment
        }
    }
}

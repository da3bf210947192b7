/*
 * Robolectric tests that drive the app's calendar tab from launch and check the screens, view text
 * and stored preferences it produces. Each UI test calls openCalendar first. It sets controller
 * and calendar, then waits for today's day card, and every later helper and property depends on
 * those two fields. Properties such as days, signs, moons and title look their objects up again on
 * each read, so they follow the live pager and view-model state. Tests that depend on stored state
 * write MemoryCachedPrefHelder values before launch. Tests that compare against server text post
 * the same request to StubBackend over HTTP and extract the "content" field.
 */
package com.evviren.mooncalendar.app.calendar

import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evviren.mooncalendar.app.AppTestRunner
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.StubBackend
import com.evviren.mooncalendar.app.currentDestinationId
import com.evviren.mooncalendar.app.currentScreen
import com.evviren.mooncalendar.app.launchApp
import com.evviren.mooncalendar.app.launchAsSubscriber
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.navHost
import com.evviren.mooncalendar.app.network.response.Day
import com.evviren.mooncalendar.app.ui.calendar.CalendarFragment
import com.evviren.mooncalendar.app.ui.calendar.CalendarViewModel
import com.evviren.mooncalendar.app.ui.calendar.MonthlyCalendarViewPagerFragment
import com.evviren.mooncalendar.app.ui.calendar.OverviewSeenData
import com.evviren.mooncalendar.app.ui.calendar.OverviewSeenList
import com.evviren.mooncalendar.app.ui.calendar.checkHasTrialAndShowPayWall
import com.evviren.mooncalendar.app.ui.calendar.getEmojiTypeFromPref
import com.evviren.mooncalendar.app.ui.calendar.setEmojiTypeToPref
import com.evviren.mooncalendar.app.ui.main.MainFragment
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.capitalizeWords
import com.evviren.mooncalendar.app.util.toDate
import com.evviren.mooncalendar.app.waitUntil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class CalendarJobsTest {
    /**
     * Set only by openCalendar. moodStoreKeepsOneMoodPerCalendarDay never launches the app, which
     * is why tearDown checks isInitialized.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Assigned as a side effect inside openCalendar's wait. Reading signs, moons or title before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var calendar: CalendarFragment
    private val activity get() = controller.get()
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Reads the activity-scoped CalendarViewModel on every access, so the list is whatever the
     * view model holds at that moment, not a copy taken at launch.
     */
    private val days: List<Day> get() = ViewModelProvider(activity)[CalendarViewModel::class.java].dayList
    /**
     * Is -1 until a day with isToday == true is present, and openCalendar waits for it to become
     * non-negative. isToday is compared to true because it is nullable.
     */
    private val today get() = days.indexOfFirst { it.isToday == true }
    private val signs get() = calendar.requireView().findViewById<ViewPager2>(R.id.vp_signs)
    private val moons get() = calendar.requireView().findViewById<ViewPager2>(R.id.vp_moons)
    private val title get() = calendar.requireView().findViewById<TextView>(R.id.monthlyText).text.toString()

    @After
    fun tearDown() {
        // Sets the yearly-subscription flag back to false so a paid run does not carry into the
        // next test.
        AppUtil.setHasYearlySub(context, false)
        // Ends the app's collectors of the shared event bus before the next test resets the looper.
        if (::controller.isInitialized) controller.pause().stop().destroy().also { ShadowLooper.idleMainLooper() }
    }

    /** Starts the app and waits for the calendar tab with today's card; [paid] makes billing answer paid. */
    private fun openCalendar(paid: Boolean = false) {
        // paid picks launchAsSubscriber; otherwise the default launch runs as a free user.
        controller = if (paid) launchAsSubscriber() else launchApp()
        // The message lambda names the current screen, so a failed wait shows where the app
        // stopped.
        waitUntil(message = { "at ${activity.currentScreen}" }) { activity.currentDestinationId == R.id.navigation_main_fragment }
        val main = activity.currentScreen as MainFragment
        waitUntil(message = { "calendar tab" }) {
            // Searches MainFragment's children for the CalendarFragment and stores it in calendar.
            // The condition holds only once its view exists, because signs and moons call
            // requireView.
            main.childFragmentManager.fragments.filterIsInstance<CalendarFragment>().firstOrNull()?.also { calendar = it }?.view != null
        }
        // The day pager having an adapter and sitting on today's index means the day list has
        // loaded and the calendar has scrolled to today.
        waitUntil(message = { "days" }) { signs.adapter != null && signs.currentItem == today && today >= 0 }
        // The returned view is ignored; the call only waits until today's card fragment has a
        // view.
        card(today)
    }

    /** The day card at [position], once its view exists. */
    private fun card(position: Int): View {
        var view: View? = null
        waitUntil(message = { "card $position" }) {
            // Relies on ViewPager2's FragmentStateAdapter tagging pages "f" plus the item id, so
            // this finds a page only while ids equal positions.
            view = calendar.childFragmentManager.findFragmentByTag("f$position")?.view
            view != null
        }
        // Non-null here, because waitUntil returned only after the condition saw a view.
        return view!!
    }

    private fun swipeTo(position: Int) {
        // false jumps straight to the page without a smooth scroll.
        signs.setCurrentItem(position, false)
        waitUntil { true }
    }

    /**
     * performClick returns true only when a click listener was attached and called, so the assert
     * also catches unwired views.
     */
    private fun tap(root: View, id: Int) = assertTrue(root.findViewById<View>(id).performClick())

    private fun waitFor(destination: Int) =
        waitUntil(message = { "at ${activity.currentScreen}" }) { activity.currentDestinationId == destination }

    private fun back() {
        // Pops the nav back stack directly instead of pressing back, then expects the main
        // fragment. It suits only screens that were opened from it.
        activity.navHost.navController.popBackStack()
        waitFor(R.id.navigation_main_fragment)
    }

    /**
     * Index 0 of compoundDrawables is the left drawable, and the Robolectric shadow reports the
     * resource it was created from.
     */
    private fun leftIconRes(row: TextView) = shadowOf(row.compoundDrawables[0]).createdFromResId

    /**
     * Collects text depth-first from every TextView under the view, including subclasses such as
     * Button. Only attached children are visited, so recycler rows that are off screen are missed.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A blocking OkHttp POST to the stub server that returns the raw body, so a test can compute
     * the text a screen should show.
     */
    private fun post(path: String, json: String): String =
        OkHttpClient().newCall(
            Request.Builder().url(StubBackend.server.baseUrl() + path)
                .post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().body!!.string()

    @Test
    fun b1_freeUserBrowsesTodayAndYesterdayAndOtherDaysOpenPaywall() {
        openCalendar()
        // One moon per day, and the moon strip starts in step with the day pager.
        assertEquals(days.size, moons.adapter!!.itemCount)
        assertEquals(today, moons.currentItem)
        assertEquals(context.getString(R.string.calendar_today), title)

        swipeTo(today - 1)
        // Moving the day pager must carry the moon strip with it.
        waitUntil(message = { "moon at ${moons.currentItem}" }) { moons.currentItem == today - 1 }
        assertEquals(context.getString(R.string.calendar_yesterday), title)
        // The toolbar title follows the selected day's moon-phase name.
        assertEquals(days[today - 1].moonPhaseDetail.translatedName, calendar.requireView().findViewById<View>(R.id.toolBar).findViewById<TextView>(R.id.title).text.toString())

        // A tap on the moon two days ahead opens the paywall and leaves the day pager where it was.
        val moonList = moons.getChildAt(0) as RecyclerView
        // Child 0 of a ViewPager2 is its internal RecyclerView. findViewHolderForAdapterPosition
        // is null unless that holder is laid out, so this expects today + 2 to be bound.
        val farMoon = moonList.findViewHolderForAdapterPosition(today + 2)!!.itemView
        assertTrue(farMoon.performClick())
        waitFor(R.id.navigation_paywall_madduck_fragment)
        // The pager stays on yesterday, which is checked while the paywall is showing.
        assertEquals(today - 1, signs.currentItem)
    }

    @Test
    fun freeUserMayOpenOnlyTodayAndYesterday() {
        openCalendar()
        // Tomorrow is locked too: the paywall opens and both pagers go back to today.
        swipeTo(today + 1)
        waitFor(R.id.navigation_paywall_madduck_fragment)
        waitUntil(message = { "back at today: ${signs.currentItem}" }) { signs.currentItem == today && moons.currentItem == today }
        assertEquals(context.getString(R.string.calendar_today), title)

        // Without both dates no day is locked.
        assertFalse(checkHasTrialAndShowPayWall(context, null, days[today + 5].date.toDate()))
        assertFalse(checkHasTrialAndShowPayWall(context, days[today].date.toDate(), null))
    }

    @Test
    fun b2_dayCardShowsDetailsAndItsLinks_paidUserOpensAnyDay() {
        openCalendar(paid = true)
        // Tomorrow would be locked for a free user; here the paid launch must let it through.
        swipeTo(today + 1)
        waitUntil(message = { title }) { title == context.getString(R.string.calendar_tomorrow) }
        // Picks the first day from two days ahead that has a knowledgeId, so learnMore has an item
        // to open. first throws if there is none.
        val position = (today + 2 until days.size).first { days[it].moonPhaseDetail.knowledgeId != null }
        val day = days[position]
        swipeTo(position)
        waitUntil(message = { "moon at ${moons.currentItem}" }) { moons.currentItem == position }
        // Reaching a far day without leaving main shows that no paywall opened.
        assertEquals(R.id.navigation_main_fragment, activity.currentDestinationId)
        // Days beyond tomorrow are titled with the default-locale "MMMM, dd" pattern, e.g. a day
        // in March shows "March, 07".
        assertEquals(day.date.toDate()!!.let { SimpleDateFormat("MMMM, dd", Locale.getDefault()).format(it) }, title)
        val card = card(position)
        // isShown is false when the banner or any ancestor is not visible; for a paid user it must
        // be hidden.
        assertFalse(card.findViewById<View>(R.id.promoBanner).isShown)

        val shown = texts(card.findViewById(R.id.rv_sign_items))
        assertTrue(shown.toString(), context.getString(R.string.moon_in_sign, day.sign[0].sign[0].translatedName) in shown)
        assertTrue(shown.toString(), day.planet.description in shown)
        // getValue throws for any surgicalOperation value outside these three, which fails the
        // test instead of skipping the check.
        val advice = mapOf(
            "recommended" to R.string.surgical_operations_recommended,
            "notRecommended" to R.string.surgical_operations_not_recommended,
            "stronglyNotRecommended" to R.string.surgical_operations_strongly_not_recommended
        ).getValue(day.moonPhase.surgicalOperation!!)
        // A substring match, because the advice can sit inside a longer row of text.
        assertTrue(shown.toString(), shown.any { context.getString(advice) in it })
        assertTrue(shown.toString(), shown.containsAll(day.organs.map { it.capitalizeWords() }))
        tap(card, R.id.learnMore)
        waitFor(R.id.navigation_knowledge_video_fragment)
        // The card passes knowledgeId to the video screen under the argument "itemId".
        assertEquals(day.moonPhaseDetail.knowledgeId, activity.navHost.navController.currentBackStackEntry!!.arguments!!.getString("itemId"))
        back()
        tap(card, R.id.iv_info)
        waitFor(R.id.navigation_info_dialog)
        back()
        tap(card, R.id.gotoTodayLayout)
        // The go-to-today control on a far card brings both pagers back to today.
        waitUntil(message = { "at ${signs.currentItem}/${moons.currentItem}" }) { signs.currentItem == today && moons.currentItem == today }
        assertEquals(View.GONE, card(today).findViewById<View>(R.id.gotoTodayLayout).visibility)

        // The Moon changes sign at least once in any three days: that card gives both signs their times.
        val timed = (today - 1..today + 1).first { days[it].hasSecondarySign() && !days[it].isEclipse() }
        val times = texts(card(timed).findViewById(R.id.rv_sign_items))
        // The expected time pattern follows the device's 24-hour setting, as the card's own
        // formatting must.
        val clock = SimpleDateFormat(if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a", Locale.getDefault())
        // The first sign's row shows "till" its toDate, and the second sign's row shows "from" its
        // fromDate.
        assertTrue(times.toString(), context.getString(R.string.calendar_item_till, clock.format(days[timed].sign[0].toDate!!)) in times)
        assertTrue(times.toString(), context.getString(R.string.calendar_item_from, clock.format(days[timed].sign[1].fromDate!!)) in times)
    }

    @Test
    fun b3_lifeAreaOverviewShowsServerTextAndMarksTheAreaRead() {
        openCalendar()
        val day = days[today]
        val card = card(today)
        val health = card.findViewById<TextView>(R.id.healthText)
        // Splits a "yyyy-mm-dd" date into numbers, so "2030-01-05" becomes 2030, 1, 5 and the JSON
        // below carries month 1, not "01".
        val (y, m, d) = day.date.split("-").map { it.toInt() }

        tap(card, R.id.healthText)
        waitFor(R.id.navigation_overview_detail_fragment)
        val detail = activity.currentScreen!!.requireView()
        // Captures the content value up to the next double quote, from the same request body the
        // detail screen is expected to show.
        val expected = Regex("\"content\":\"([^\"]*)\"").find(
            post("api/v1/overviewDetail", """{"type":"health","day":$d,"month":$m,"year":$y,"language":"en"}""")
        )!!.groupValues[1]
        waitUntil(message = { "content" }) { detail.findViewById<TextView>(R.id.content).text.toString() == expected }
        assertEquals(context.getString(R.string.health), detail.findViewById<TextView>(R.id.itemTitle).text.toString())
        back()

        // After the overview has been read, the area's icon on the card turns grey.
        assertEquals(R.drawable.health_icon_grey, leftIconRes(health))
        // The "overviewSeen" pref holds one OverviewSeenData per date and area pair that has been
        // read.
        val seen = MemoryCachedPrefHelder.getObject<OverviewSeenList>(context, "overviewSeen")!!.list
        assertTrue(seen.toString(), OverviewSeenData(day.date, "health") in seen)
    }

    @Test
    fun readAreasAreKeptPerDayAndArea() {
        // LocalDate prints as yyyy-MM-dd, the same form as Day.date, so the seeded entries match
        // the cards' dates.
        val now = LocalDate.now()
        // Seeded before launch so the cards read it when they bind. Family is read today and
        // relations only yesterday.
        MemoryCachedPrefHelder.setObject(
            context, "overviewSeen",
            OverviewSeenList(arrayListOf(OverviewSeenData("$now", "family"), OverviewSeenData("${now.minusDays(1)}", "relations")))
        )
        openCalendar()
        val card = card(today)
        assertEquals(R.drawable.family_icon_grey, leftIconRes(card.findViewById(R.id.familyText)))
        // Relations was read yesterday, not today, so today's icon stays orange.
        assertEquals(R.drawable.love_icon_orange, leftIconRes(card.findViewById(R.id.relationsText)))
        assertEquals(R.drawable.business_icon_orange, leftIconRes(card.findViewById(R.id.businessText)))
        assertEquals(R.drawable.love_icon_grey, leftIconRes(card(today - 1).findViewById(R.id.relationsText)))
    }

    @Test
    fun b4_moodCheckInIsKeptForTodayAndItsPopoverOpensTheMonthlyView() {
        openCalendar()
        val card = card(today)
        // If today's stored mood is 2, tap calm, otherwise happy. Either way the tap stores a
        // value different from the current one.
        val mood = if (getEmojiTypeFromPref(context, Date()) == 2) R.id.tv_calm else R.id.tv_happy
        tap(card, mood)
        // Happy stores 2 and calm stores 3.
        assertEquals(if (mood == R.id.tv_calm) 3 else 2, getEmojiTypeFromPref(context, Date()))
        // The popover lives in the activity layout, not in the card.
        val title = activity.findViewById<TextView>(R.id.notificationTitle)
        waitUntil(message = { "popover: ${title.text}" }) { title.text.toString() == context.getString(R.string.emotion_checked_in) }
        tap(activity.window.decorView, R.id.popoverNotification)
        waitFor(R.id.navigation_monthly_calendar_fragment)
    }

    @Test
    fun moodStoreKeepsOneMoodPerCalendarDay() {
        // Month 0 is January; seconds and milliseconds keep their current values.
        val morning = Calendar.getInstance().apply { set(2030, 0, 5, 8, 0) }.time
        val evening = Calendar.getInstance().apply { set(2030, 0, 5, 22, 30) }.time
        val nextDay = Calendar.getInstance().apply { set(2030, 0, 6, 0, 5) }.time
        setEmojiTypeToPref(context, morning, 4)
        setEmojiTypeToPref(context, evening, 8)
        // Two writes on the same calendar date share one slot, so 8 replaces 4.
        assertEquals(8, getEmojiTypeFromPref(context, morning))
        assertNull(getEmojiTypeFromPref(context, nextDay))
        setEmojiTypeToPref(context, nextDay, 0)
        // Zero is stored and read back as a mood, not as an empty entry.
        assertEquals(0, getEmojiTypeFromPref(context, nextDay))
    }

    @Test
    fun b5_sendLoveHeartCountsTodaysTap() {
        openCalendar()
        val card = card(today)
        val ticker = card.findViewById<com.robinhood.ticker.TickerView>(R.id.ticker)
        tap(card, R.id.iv_heart_bg)
        assertTrue(MemoryCachedPrefHelder.getBoolean(context, "KEY_HEART_CLICKED", false))
        // The tap records today's date string next to the clicked flag.
        assertEquals(days[today].date, MemoryCachedPrefHelder.getString(context, "LAST_HEART_CLICK_DATE", null))
        // Groups thousands with '.', so 21001 is shown as "21.001".
        val format = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US).apply { groupingSeparator = '.' })
        waitUntil(message = { "ticker ${ticker.text}" }) { ticker.text in peopleCounts(1).map { format.format(it) } }
    }

    @Test
    fun heartTapFromAnotherDayIsNotCounted() {
        // Seeds a heart tap dated yesterday before launch.
        MemoryCachedPrefHelder.setBoolean(context, "KEY_HEART_CLICKED", true)
        MemoryCachedPrefHelder.setString(context, "LAST_HEART_CLICK_DATE", "${LocalDate.now().minusDays(1)}")
        openCalendar()
        val card = card(today)
        val ticker = card.findViewById<com.robinhood.ticker.TickerView>(R.id.ticker)
        // Launch must clear the stale flag. The true default makes a missing value fail too.
        assertFalse(MemoryCachedPrefHelder.getBoolean(context, "KEY_HEART_CLICKED", true))
        // Until it scrolls into view the counter rests five below its count.
        assertTrue(ticker.text, ticker.text in peopleCounts(-5).map { it.toString() })
    }

    /** The people counter, 35 a minute since midnight plus today's own tap, for this minute and the one before. */
    private fun peopleCounts(tap: Int): List<Int> {
        val now = Calendar.getInstance()
        val minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        // Both the current and the previous minute are listed, covering a minute that turns over
        // between app and test. At 14:07 and tap 1 this gives 847 × 35 + 1 = 29646 and 29611.
        return listOf(minutes, minutes - 1).map { it * 35 + tap }
    }

    @Test
    fun b6_todaysSuggestionsOpenTheirScreensOrThePaywall() {
        openCalendar()
        val suggestion = days[today].suggestion!!
        val card = card(today)
        val healing = card.findViewById<View>(R.id.suggestionFirst)
        val knowledge = card.findViewById<View>(R.id.suggestionSecond)
        // Waits for the suggestion rows to bind the names from today's suggestion.
        waitUntil(message = { "names" }) {
            healing.findViewById<TextView>(R.id.name).text.toString() == suggestion.healing.translatedName &&
                knowledge.findViewById<TextView>(R.id.name).text.toString() == suggestion.knowledge.translatedName
        }

        assertTrue(healing.performClick())
        // Runs as a free user, so a premium item must open the paywall and a free one its player
        // sheet.
        waitFor(if (suggestion.healing.isPremium == true) R.id.navigation_paywall_madduck_fragment else R.id.navigation_healing_play_sheet)
        back()
        assertTrue(knowledge.performClick())
        waitFor(if (suggestion.knowledge.isPremium == true) R.id.navigation_paywall_madduck_fragment else R.id.navigation_knowledge_detail_fragment)
    }

    @Test
    fun b7_monthlyViewShowsPhasesWithMoodsAndADateTapMovesTheDayPager() {
        // Stores mood 6 for today before launch; the monthly cell must then show the sleepy emoji.
        setEmojiTypeToPref(context, Date(), 6)
        openCalendar()
        // Leaves the day pager on yesterday, so a later return to today proves the cell tap moved
        // it.
        swipeTo(today - 1)
        tap(calendar.requireView(), R.id.monthlyText)
        waitFor(R.id.navigation_monthly_calendar_fragment)
        val monthly = activity.currentScreen!!
        val month = monthly.requireView().findViewById<TextView>(R.id.month)
        val thisMonth = SimpleDateFormat("MMMM", Locale.getDefault()).format(Date())
        waitUntil(message = { "month ${month.text}" }) { month.text.toString() == thisMonth }

        val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        var cell: View? = null
        waitUntil(message = { "today's cell" }) {
            // Takes the monthly page whose phases include today.
            val page = monthly.childFragmentManager.fragments.filterIsInstance<MonthlyCalendarViewPagerFragment>()
                .firstOrNull { it.phases.any { p -> p.isToday == true } }
            val grid = page?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            // Matches the cell by its day-of-month text. toIntOrNull skips cells whose text is
            // blank or not a number.
            cell = grid?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.firstOrNull { c ->
                c.findViewById<TextView>(R.id.dayOfMonth)?.text?.toString()?.toIntOrNull() == dayOfMonth } }
            cell != null
        }
        assertEquals(R.drawable.ic_sleepy_emoji, shadowOf(cell!!.findViewById<android.widget.ImageView>(R.id.emoji).drawable).createdFromResId)
        assertTrue(cell!!.performClick())
        waitFor(R.id.navigation_main_fragment)
        // Tapping today's cell closes the monthly view and moves both pagers to today.
        waitUntil(message = { "at ${signs.currentItem}" }) { signs.currentItem == today && moons.currentItem == today }
    }

    @Test
    fun b8_shareDayCardHandsServerTextToTheShareFlow() {
        openCalendar()
        tap(card(today), R.id.iv_share)
        // Fetches the share text that the share flow is expected to hand on.
        val share = Regex("\"content\":\"([^\"]*)\"").find(post("api/v1/share/calendar", """{"language":"en"}"""))!!.groupValues[1]
        var started: Intent? = null
        // Other starts (the start-up permission prompt) pass by.
        waitUntil(message = { "share intent" }) { shadowOf(activity).nextStartedActivity?.also { started = it }?.action == Intent.ACTION_CHOOSER }
        // The chooser carries the real send intent in EXTRA_INTENT.
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // startsWith allows more text to follow the server content.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(share))
    }

    @Test
    fun b9_promoBannerOpensThePaywall() {
        openCalendar()
        val banner = card(today).findViewById<View>(R.id.promoBanner)
        // A free user sees the promo banner on today's card.
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.performClick())
        waitFor(R.id.navigation_paywall_madduck_fragment)
    }
}

/*
 * Robolectric tests that drive MainActivity through the inbox, permissions, Settings, language,
 * reminders, share and support screens against a stub backend. They check both what the UI shows
 * and what the server ends up holding. Each test starts the app through calendarToolbar or
 * openSettings, taps views, then polls with waitUntil until a destination, view state or server
 * record matches. Server state is read back in two ways: over HTTP through get, post and call, or
 * by reflecting into the stub server's user map in serverUser. freshUser must run before launch so
 * the app registers a new user, and tearDown undoes the static device id, cached prefs, locale and
 * zone so later tests in the same JVM start clean.
 */
package com.evviren.mooncalendar.app.settings

import android.Manifest
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.AppTestRunner
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.StubBackend
import com.evviren.mooncalendar.app.currentDestinationId
import com.evviren.mooncalendar.app.currentScreen
import com.evviren.mooncalendar.app.launchApp
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.navHost
import com.evviren.mooncalendar.app.ui.calendar.CalendarFragment
import com.evviren.mooncalendar.app.ui.calendar.CalendarViewModel
import com.evviren.mooncalendar.app.ui.main.MainFragment
import com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsFragment
import com.evviren.mooncalendar.app.ui.notification.NotificationFragment
import com.evviren.mooncalendar.app.ui.notification.NotificationViewModel
import com.evviren.mooncalendar.app.ui.reminders.RemindersFragment
import com.evviren.mooncalendar.app.ui.reminders.RemindersItemView
import com.evviren.mooncalendar.app.ui.settings.LanguageFragment
import com.evviren.mooncalendar.app.ui.settings.SettingsFragment
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.NotificationUtil
import com.evviren.mooncalendar.app.waitUntil as waitUntilShort
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class SettingsJobsTest {
    /**
     * Set by every launch, including the relaunch in the language test, so it always names the
     * newest activity controller.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter rather than a stored value, so after controller is reassigned it yields the new
     * activity.
     */
    private val activity get() = controller.get()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Throws while the app has not yet cached a user id, so tests read it only after
     * calendarToolbar has waited for the id.
     */
    private val userId get() = MemoryCachedPrefHelder.getString(app, "userId", null)!!
    /**
     * Captured when each test instance is built and restored in tearDown, so a change made during
     * a test, such as the zone set in the reminders test, does not leak into the next one.
     */
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        // The isInitialized check covers a test that failed before launching, and runCatching
        // keeps a failing lifecycle step from skipping the resets below.
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        // Collectors of the shared event bus end on the main looper; left queued, their slots
        // would hold back every later event in this JVM.
        shadowOf(Looper.getMainLooper()).idle()
        // Clears the static device id that freshUser planted, so the next test does not reuse this
        // test's user.
        DeviceUtil::class.java.getDeclaredField("deviceId").apply { isAccessible = true }.set(null, null)
        // Drops the cached user, language and reminder-activation keys, so the next launch starts
        // with no user, the default language and reminders not yet activated.
        MemoryCachedPrefHelder.memoryMap.keys.removeAll(listOf("userId", "appLanguageCode", "isRemindersActivated"))
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
        // Re-initialises the app language only after the cached code is gone and the default
        // locale is restored, so it is derived from the restored state.
        LocaleHelper.iniAppLanguageCode(app)
    }

    // G1: the bell opens the server's inbox, page after page; the welcome row opens Settings.
    @Test
    fun g1_bellOpensTheServersInboxPagedAndItsRowsOpenWhatTheyPointTo() {
        freshUser()
        val inbox = openInbox()
        val list = inbox.requireView().findViewById<RecyclerView>(R.id.recyclerNotify)
        // The first page holds 30 rows, and the next page is fetched only once the list is
        // scrolled.
        waitUntil(message = { "rows ${list.adapter?.itemCount}" }) { list.adapter?.itemCount == 30 }
        // The inbox's second page is asked for directly as pageNumber 1, so the first page is
        // number 0; if that page returns 12 notifications, the list must grow to 42 rows.
        val total = 30 + post("api/v1/user/getInAppNotifications", """{"userId":"$userId","pageNumber":1}""")
            .getAsJsonArray("notifications").size()
        // Scrolling to the last loaded row is what makes the inbox fetch the next page.
        list.scrollToPosition(29)
        waitUntil(message = { "rows ${list.adapter?.itemCount}" }) { list.adapter?.itemCount == total }
        // Reads the rows from the view model scoped to the inbox fragment, the same data the
        // adapter shows, so row indexes line up with list positions.
        val rows = ViewModelProvider(inbox)[NotificationViewModel::class.java].allNotificationData
        assertEquals("fillBirthDetails", rows.last().navTo)
        tapRow(list, rows.size - 1)
        // Both conditions are needed: the Settings destination is reached, and the inbox fragment
        // has been removed rather than left beneath it.
        waitUntil { activity.currentDestinationId == R.id.navigation_settings_fragment }
        waitUntil { !inbox.isAdded }
    }

    // G1 rules: a free item opens its player or page, a premium one the paywall while unpaid; a
    // due reminder's row switches to its tab and closes the inbox.
    @Test
    fun inboxRowsOpenFreeContentThePaywallForPremiumContentAndTheTabOfADueReminder() {
        freshUser()
        val toolbar = calendarToolbar()
        // A guidance reminder at midnight with zero offset is stored before the inbox opens, so
        // the first page already holds it as its first, due row.
        post("api/v1/reminder/set", """{"userId":"$userId","category":"guidance","hour":0,"minute":0,"userTimeZone":0}""")
        val inbox = openInbox(toolbar)
        val list = inbox.requireView().findViewById<RecyclerView>(R.id.recyclerNotify)
        waitUntil { list.adapter?.itemCount == 30 }
        val rows = ViewModelProvider(inbox)[NotificationViewModel::class.java].allNotificationData
        // Per the rules above, h1 and k12 are free and open their player or page, while h4 is
        // premium and opens the paywall for this unpaid new user.
        for ((id, destination) in listOf(
            "h1" to R.id.navigation_healing_play_sheet,
            "k12" to R.id.navigation_knowledge_video_fragment,
            "h4" to R.id.navigation_paywall_madduck_fragment,
        )) {
            tapRow(list, rows.indexOfFirst { it.payload.contentId == id })
            waitUntil(message = { "$id at ${activity.currentDestinationId}" }) { activity.currentDestinationId == destination }
            // Going back to the inbox lets the next row be tapped from the same list and rows.
            activity.navHost.navController.popBackStack()
            waitUntil { activity.currentDestinationId == R.id.navigation_notification_fragment }
        }
        assertEquals("guidanceAffirmation", rows.first().navTo)
        tapRow(list, 0)
        // The reminder row must both land on the main screen and close the inbox.
        waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment && !inbox.isAdded }
        // main() uses single(), so it fails if there is no MainFragment or more than one.
        val tabs = main().requireView().findViewById<BottomNavigationView>(R.id.navView)
        waitUntil { tabs.selectedItemId == R.id.navigation_practice }
    }

    // G2: the bell's badge shows the server's unseen count, and falls as the inbox is read.
    @Test
    fun g2_bellBadgeShowsTheServersUnseenCount() {
        freshUser()
        val toolbar = calendarToolbar()
        val badge = toolbar.findViewById<TextView>(R.id.badgeCount)
        // The count arrives asynchronously, so the badge is compared only once it has text.
        waitUntil(message = { "badge ${badge.text}" }) { badge.text.isNotEmpty() }
        val unseen = post("api/v1/user/getUnseenInAppNotificationsCount", """{"userId":"$userId"}""")["unseenCount"].asInt
        assertEquals("$unseen", badge.text.toString())
        // More than 30 unseen means reading the first page of 30 still leaves a positive count to
        // show.
        assertTrue(unseen > 30)
        toolbar.findViewById<View>(R.id.notificationIcon).performClick()
        // Opening the inbox marks its first 30 rows as seen; for example, 45 unseen would leave
        // the badge at 15.
        waitUntil(message = { "badge ${badge.text}" }) { badge.text == "${unseen - 30}" }
        val list = activity.currentScreen!!.requireView().findViewById<RecyclerView>(R.id.recyclerNotify)
        list.scrollToPosition(29)
        // Loading the rest of the inbox leaves nothing unseen, and the badge is then hidden as
        // INVISIBLE, not GONE.
        waitUntil(message = { "badge ${badge.text}" }) { badge.visibility == View.INVISIBLE }
    }

    // G3: the toolbar dot and the Settings row count the missing camera grant; the permissions
    // screen asks for it and tells the server.
    @Test
    fun g3_permissionsScreenAsksForTheCameraAndTellsTheServer() {
        freshUser()
        val settings = openSettings()
        // The calendar toolbar is still attached under Settings, so its count can be read there.
        val toolbarCount = calendarFragment().requireView().findViewById<View>(R.id.toolBar)
            .findViewById<TextView>(R.id.tvPermissionCount)
        // With notifications left enabled, only the camera grant is missing, so every count reads
        // 1.
        assertEquals("1", toolbarCount.text.toString())
        val row = settings.requireView().findViewById<View>(R.id.llDevicePermissions)
        assertEquals(View.VISIBLE, row.visibility)
        assertEquals("1", settings.requireView().findViewById<TextView>(R.id.tvPermissionCount).text.toString())
        row.performClick()
        waitUntil { permissionsSheet(settings)?.view != null }
        val sheet = permissionsSheet(settings)!!.requireView()
        // The notification row stays hidden because notifications are not missing here.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.clNotification).visibility)
        sheet.findViewById<View>(R.id.clCamera).performClick()
        // The request is made asynchronously after the click, so the test waits for it to be
        // recorded.
        waitUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Robolectric does not answer permission requests, so the test grants the permission on
        // the shadow and delivers the result itself, reusing the request code so the activity
        // matches it to its request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The stub keeps permissions as a JSON object; the wait ends once the app has reported
        // camera as granted.
        waitUntil(message = { "server ${serverUser("permissions")}" }) {
            (serverUser("permissions") as JsonObject?)?.get("camera")?.asBoolean == true
        }
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.clCamera).visibility)
        sheet.findViewById<View>(R.id.tvSave).performClick()
        // Saving closes the sheet, and the Settings row hides once nothing is missing.
        waitUntil { permissionsSheet(settings) == null && row.visibility == View.GONE }
    }

    // G3 rules: notifications off and camera missing count two, and the notification row asks
    // for POST_NOTIFICATIONS.
    @Test
    fun missingNotificationsAndCameraCountTwoAndTheNotificationRowAsksForThePermission() {
        // Disabled before launch, so the very first counts already include notifications.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val settings = openSettings()
        assertEquals("2", calendarFragment().requireView().findViewById<View>(R.id.toolBar)
            .findViewById<TextView>(R.id.tvPermissionCount).text.toString())
        assertEquals("2", settings.requireView().findViewById<TextView>(R.id.tvPermissionCount).text.toString())
        settings.requireView().findViewById<View>(R.id.llDevicePermissions).performClick()
        waitUntil { permissionsSheet(settings)?.view != null }
        val sheet = permissionsSheet(settings)!!.requireView()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.clCamera).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.clNotification).visibility)
        sheet.findViewById<View>(R.id.clNotification).performClick()
        waitUntil { shadowOf(activity).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    // G4: Settings from the toolbar avatar: profile card, promo banner, decks, user id, version.
    @Test
    fun g4_settingsShowsProfilePromoDecksUserIdAndVersion() {
        freshUser()
        val settings = openSettings()
        val view = settings.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.clBirthDetails).visibility)
        // The support mail test also expects version 5.6, so both literals must change together.
        assertEquals("Version 5.6 (71)", view.findViewById<TextView>(R.id.version).text.toString())
        val shownId = view.findViewById<TextView>(R.id.userId)
        // The id is filled in asynchronously after the screen opens.
        waitUntil { shownId.text == userId }
        view.findViewById<View>(R.id.userIdContent).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // Tapping the id row copies the same id to the clipboard.
        waitUntil { clipboard.primaryClip?.getItemAt(0)?.text == userId }
        view.findViewById<View>(R.id.tarotCards).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_guidance_all_cards_sheet }
        // The view captured above is still used after returning, for the promo banner.
        activity.navHost.navController.popBackStack()
        waitUntil { activity.currentDestinationId == R.id.navigation_settings_fragment }
        val promo = view.findViewById<View>(R.id.promoBanner)
        assertEquals(View.VISIBLE, promo.visibility)
        promo.performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_paywall_madduck_fragment }
    }

    // G5: the chosen language is stored, sent to the server, and the app restarts in it; its tabs
    // read in German, then Spanish, then English again.
    @Test
    fun g5_languageIsStoredSentAndTheAppRestartsInIt() {
        freshUser()
        // pickLanguage launches the app, picks German and returns the restart intent, which
        // Robolectric records rather than runs.
        val restart = pickLanguage("Deutsch")
        assertEquals("de", MemoryCachedPrefHelder.getString(app, "appLanguageCode", null))
        assertEquals("de", serverUser("language"))
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // assertEquals demands exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)

        // The old activity is torn down by hand, because the restart intent is only recorded;
        // launchApp then starts the new one from it.
        controller.pause().stop().destroy()
        controller = launchApp(restart)
        // The new activity's first configured locale shows the restart took effect.
        assertEquals("de", activity.resources.configuration.locales[0].language)
        waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment }
        val days = ViewModelProvider(activity)[CalendarViewModel::class.java]
        waitUntil { days.dayList.isNotEmpty() }
        // The calendar's day data must also come back in German, not only the UI strings.
        assertEquals("de", days.dayList.first().moonPhaseDetail.language)
        // On the first pass the German app from the restart is already running; each later pass
        // picks a language and relaunches from the intent it returns.
        for ((language, calendarTab) in listOf("Deutsch" to "Kalender", "Española" to "Calendario", "English" to "Calendar")) {
            if (language != "Deutsch") controller = launchApp(pickLanguage(language))
            waitUntil(message = { "$language tab" }) {
                activity.findViewById<BottomNavigationView>(R.id.navView)?.menu?.findItem(R.id.navigation_calendar)?.title == calendarTab
            }
        }
    }

    /** Picks [language] on the Settings screen and gives the intent that restarts the app in it. */
    private fun pickLanguage(language: String): Intent {
        // openSettings goes through calendarToolbar, which launches the app again and reassigns
        // controller on every call.
        openSettings().requireView().findViewById<View>(R.id.languageContent).performClick()
        waitUntil { (activity.currentScreen as? LanguageFragment)?.view != null }
        val list = activity.currentScreen!!.requireView().findViewById<RecyclerView>(R.id.languagesRecyclerview)
        // Position 2 being bound shows the list is laid out; the names are then read from every
        // position with !!, so every row must be bound at once.
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        val names = (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.value).text.toString()
        }
        // Rows are matched by their shown name, so the names passed in must match the list text
        // exactly.
        list.findViewHolderForAdapterPosition(names.indexOf(language))!!.itemView.performClick()
        activity.currentScreen!!.requireView().findViewById<View>(R.id.doneButton).performClick()
        var restart: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is captured with also while
        // being checked; a second call would return the next intent or null.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { restart = it } != null }
        return restart!!
    }

    // G6: reminders are activated, set per category with the picked time, and unset, on the server.
    @Test
    fun g6_remindersAreActivatedSetPerCategoryAndUnsetOnTheServer() {
        // Set before freshUser and launch so the app reads this zone; at UTC+5:30 the offset is
        // 5.5 × 3600 = 19800 seconds.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        freshUser()
        var settings = openSettings()
        settings.requireView().findViewById<View>(R.id.reminders).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_activate_reminders_fragment }
        // For a user without activated reminders, the Reminders row opens the activation screen
        // first, and this button leads on to the reminders screen.
        activity.currentScreen!!.requireView().findViewById<View>(R.id.setRemindersBtn).performClick()
        var reminders = openedReminders()
        val guidance = reminders.requireView().findViewById<RemindersItemView>(R.id.guidanceItem)
        // The switch enables guidance; the time row then opens a TimePickerDialog, fetched as the
        // latest shown dialog.
        guidance.findViewById<View>(R.id.switchContent).performClick()
        guidance.findViewById<View>(R.id.remindMeAtContent).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(7, 15)
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        // contains("7:15") accepts both 7:15 and 07:15 in the shown time.
        assertTrue(guidance.findViewById<TextView>(R.id.reminderTime).text.contains("7:15"))
        reminders.requireView().findViewById<View>(R.id.doneButton).performClick()
        // Reminders reach the server only on Done, and the wait ends once exactly one is stored.
        waitUntil { get("api/v1/reminders?userId=$userId").getAsJsonArray("reminders").size() == 1 }
        val kept = get("api/v1/reminders?userId=$userId").getAsJsonArray("reminders")[0].asJsonObject
        // Each field is compared as a string, so numbers stored as 7, 15 and 19800 match.
        assertEquals(listOf("guidance", "7", "15", "19800"),
            listOf("category", "hour", "minute", "offset").map { kept[it].asString })
        waitUntil { activity.currentDestinationId == R.id.navigation_settings_fragment }

        // Settings is read again from the current screen rather than reusing the earlier
        // reference.
        settings = activity.currentScreen as SettingsFragment
        settings.requireView().findViewById<View>(R.id.reminders).performClick()
        reminders = openedReminders()
        val item = reminders.requireView().findViewById<RemindersItemView>(R.id.guidanceItem)
        // The saved reminder must load back as checked before tapping turns it off.
        waitUntil { item.findViewById<SwitchCompat>(R.id.valueSwitch).isChecked }
        item.findViewById<View>(R.id.switchContent).performClick()
        reminders.requireView().findViewById<View>(R.id.doneButton).performClick()
        // Turning it off and pressing Done removes the reminder from the server.
        waitUntil { get("api/v1/reminders?userId=$userId").getAsJsonArray("reminders").size() == 0 }
    }

    // G6 rules: unset categories show their default times; with notifications off a switch stays
    // off and the banner opens the notification settings.
    @Test
    fun remindersShowDefaultTimesAndStayOffWhileNotificationsAreBlocked() {
        freshUser()
        val settings = openSettings()
        // With the flag set, the Reminders row opens the reminders screen directly, without the
        // activation screen used in the test above.
        MemoryCachedPrefHelder.setBoolean(app, "isRemindersActivated", true)
        // Notifications are blocked after launch, before the reminders screen opens.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        settings.requireView().findViewById<View>(R.id.reminders).performClick()
        val reminders = openedReminders()
        val view = reminders.requireView()
        val times = listOf(R.id.guidanceItem, R.id.healingItem, R.id.knowledgeItem, R.id.sleepItem).map {
            view.findViewById<View>(it).findViewById<TextView>(R.id.reminderTime)
        }
        waitUntil { times.all { it.text.isNotEmpty() } }
        // These are the default times for guidance, healing, knowledge and sleep, shown in 12-hour
        // form.
        assertEquals(listOf("08:30 AM", "02:30 PM", "06:30 PM", "11:30 PM"), times.map { it.text.toString() })
        val guidance = view.findViewById<View>(R.id.guidanceItem)
        guidance.findViewById<View>(R.id.switchContent).performClick()
        // While notifications are blocked, the tap leaves the switch off.
        assertTrue(!guidance.findViewById<SwitchCompat>(R.id.valueSwitch).isChecked)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.gotoSettingsContent).visibility)
        val settingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        // Registers a handler for the notification settings intent on the shadow package manager,
        // so the intent has an activity to resolve to.
        shadowOf(app.packageManager).addResolveInfoForIntent(settingsIntent, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Notif" }
        })
        view.findViewById<View>(R.id.gotoSettingsContent).performClick()
        val opened = started()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        // The intent must name this app's package, so the system opens this app's notification
        // page.
        assertEquals(app.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    // G7: share sends the server's share text with the store link.
    @Test
    fun g7_shareSendsTheServersTextWithTheStoreLink() {
        val settings = openSettings()
        settings.requireView().findViewById<View>(R.id.clShare).performClick()
        // The share is wrapped in a chooser; the real share intent is its EXTRA_INTENT.
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Expected text: the server's share content, a newline, its signature, a newline, then the
        // store link for this package.
        val data = post("api/v1/share/share", """{"language":"en","type":"share"}""")
        assertEquals(data["shareContent"].asJsonObject["content"].asString + "\n" + data["signatureText"].asString +
            "\nhttps://play.google.com/store/apps/details?id=${app.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    // G8: rate opens the store app; other apps, FAQ and Instagram open their pages.
    @Test
    fun g8_rateOtherAppsFaqAndInstagramOpenTheirPages() {
        val view = openSettings().requireView()
        view.findViewById<View>(R.id.clRate).performClick()
        val rate = started()
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // Pinned to the Play Store package, so the link opens in the store app rather than a
        // chooser.
        assertEquals("com.android.vending", rate.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", rate.dataString)
        val pages = listOf(R.id.checkOtherApps, R.id.faq, R.id.followUsOnInstagram).map {
            view.findViewById<View>(it).performClick()
            // Each of these opens a chooser whose wrapped intent holds the page link; started()
            // takes one intent per click, so the links come back in click order.
            started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.dataString
        }
        assertEquals(listOf("https://play.google.com/store/apps/developer?id=Example+Developer",
            "https://backend.example/static/faq.html", "https://instagram.com/exampleapp"), pages)
    }

    // G9: support opens an e-mail to the support address with the user id, device and version.
    @Test
    fun g9_supportMailCarriesUserIdDeviceAndVersion() {
        val view = openSettings().requireView()
        view.findViewById<View>(R.id.support).performClick()
        val mail = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("help@support.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("mailto", mail.data!!.scheme)
        // The body is read from the decoded part of the mailto URI after the scheme.
        val body = mail.data!!.schemeSpecificPart
        assertTrue(body, body.contains("ID: $userId\n"))
        assertTrue(body, body.contains("Device: ${Build.MANUFACTURER}-${Build.MODEL}\n"))
        assertTrue(body, body.contains("App Version: 5.6\n"))
    }

    /** The shared wait, with room for a machine that builds beside the tests. */
    private fun waitUntil(message: () -> String = { "" }, condition: () -> Boolean) =
        waitUntilShort(60000, message, condition)

    /**
     * A random "set-" device id makes the backend treat this as a new device, and clearing the
     * cached id makes the app register again; both must happen before launch.
     */
    private fun freshUser() {
        DeviceUtil::class.java.getDeclaredField("deviceId").apply { isAccessible = true }
            .set(null, "set-" + UUID.randomUUID())
        MemoryCachedPrefHelder.memoryMap.remove("userId")
    }

    /**
     * The main screen is the MainFragment hosted in the nav host's child manager.
     */
    private fun main() = activity.navHost.childFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /**
     * The calendar tab is a child of MainFragment; single() throws until it is attached, which
     * calendarToolbar relies on.
     */
    private fun calendarFragment() = main().childFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()

    /** Launches the app and returns the calendar tab's toolbar once the user id is known. */
    private fun calendarToolbar(): View {
        // The one-time notification prompt was answered before, so it starts no request here.
        NotificationUtil.setNotificationPermissionAsked(app, true)
        // Each call launches a new activity and replaces controller.
        controller = launchApp()
        waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment }
        // Waiting for the cached id keeps the userId getter from throwing in the test body.
        waitUntil { MemoryCachedPrefHelder.getString(app, "userId", null) != null }
        // runCatching turns the single() failure while the tab is still attaching into "not ready
        // yet".
        waitUntil { runCatching { calendarFragment().view }.getOrNull() != null }
        return calendarFragment().requireView().findViewById(R.id.toolBar)
    }

    private fun openSettings(): SettingsFragment {
        // Per G4, the avatar in the toolbar opens Settings.
        calendarToolbar().findViewById<View>(R.id.settingsMenu).performClick()
        waitUntil { (activity.currentScreen as? SettingsFragment)?.view != null }
        return activity.currentScreen as SettingsFragment
    }

    /**
     * By default this launches the app; a toolbar from an app already running can be passed in
     * instead, so a test can act on the server for that user first.
     */
    private fun openInbox(toolbar: View = calendarToolbar()): Fragment {
        toolbar.findViewById<View>(R.id.notificationIcon).performClick()
        waitUntil { (activity.currentScreen as? NotificationFragment)?.view != null }
        return activity.currentScreen!!
    }

    private fun openedReminders(): RemindersFragment {
        waitUntil { activity.currentDestinationId == R.id.navigation_reminders_fragment }
        waitUntil { (activity.currentScreen as? RemindersFragment)?.view != null }
        return activity.currentScreen as RemindersFragment
    }

    /**
     * The sheet is found by its tag in Settings' child manager and is null once it is dismissed.
     */
    private fun permissionsSheet(settings: Fragment) =
        settings.childFragmentManager.findFragmentByTag("DevicePermissionsFragment") as DevicePermissionsFragment?

    private fun tapRow(list: RecyclerView, position: Int) {
        // RecyclerView binds only rows near the screen, so the row is scrolled in and bound before
        // it is clicked.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Waits for and removes the next intent the activity started.
     */
    private fun started(): Intent {
        var intent: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** A field of the stub server's record of the app's user. */
    private fun serverUser(field: String): Any? {
        // getDeclaredField looks only at the object's own runtime class, so each field read must
        // be declared there, not inherited.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        // The stub server's api object keeps users in a map keyed by user id; the !! fails if this
        // user was never registered.
        val user = ((StubBackend.server.field("api")!!.field("users")) as Map<*, *>)[userId]!!
        return user.field(field)
    }

    /**
     * One client is shared by every direct call to the stub server.
     */
    private val http = OkHttpClient()

    /**
     * Paths are joined onto the stub server's base URL as given.
     */
    private fun get(path: String) = call(Request.Builder().url(StubBackend.server.baseUrl() + path))

    private fun post(path: String, body: String) = call(Request.Builder().url(StubBackend.server.baseUrl() + path)
        .post(body.toRequestBody("application/json".toMediaType())))

    /**
     * The call runs synchronously on the test thread, and use closes the response. It returns the
     * data object of the reply, or an empty object when the reply has no data, so tests then read
     * empty counts rather than failing here. The HTTP status is not checked.
     */
    private fun call(request: Request.Builder): JsonObject = http.newCall(request.build()).execute().use {
        JsonParser.parseString(it.body!!.string()).asJsonObject["data"]?.asJsonObject ?: JsonObject()
    }
}

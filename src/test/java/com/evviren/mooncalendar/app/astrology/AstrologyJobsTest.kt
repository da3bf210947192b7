/*
 * Drives the astrology tab's user flows through the real UI against the stub server, and checks
 * each result both on screen and in the server's records: the daily horoscope and its lock, the
 * birth-details form and its rules, the profile photo, sign compatibility and account deletion.
 * Each test pins DeviceUtil's static deviceId to its own random value and points the S3 endpoint
 * at the stub server; tearDown undoes both and clears the yearly subscription flag. Server state
 * is read with OkHttp through the same HTTP API, and the data object of each reply is unwrapped.
 */
package com.evviren.mooncalendar.app.astrology

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import com.evviren.mooncalendar.app.ui.astrology.AstrologyFragment
import com.evviren.mooncalendar.app.ui.astrology.BirthDetailsFragment
import com.evviren.mooncalendar.app.ui.astrology.CompatibilityDetailFragment
import com.evviren.mooncalendar.app.ui.astrology.CompatibilityViewPagerFragment
import com.evviren.mooncalendar.app.ui.astrology.CountryListFragment
import com.evviren.mooncalendar.app.ui.astrology.HoroscopeViewPagerFragment
import com.evviren.mooncalendar.app.ui.astrology.TakeOrSelectPhotoDialogFragment
import com.evviren.mooncalendar.app.ui.calendar.getSignLocalization
import com.evviren.mooncalendar.app.ui.main.MainFragment
import com.evviren.mooncalendar.app.ui.settings.SettingsFragment
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class AstrologyJobsTest {
    /**
     * Set by launch, and activity reads through it, so launch must run before any screen helper.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Throws until the app has stored its user id; launch waits for that first.
     */
    private val userId get() = MemoryCachedPrefHelder.getString(app, "userId", null)!!
    /**
     * JUnit builds a new instance for each test, so each test gets its own device id.
     */
    private val device = "astro-" + UUID.randomUUID()
    /**
     * A reflective handle on a static field, which is why set is called with a null receiver.
     */
    private val deviceIdField = DeviceUtil::class.java.getDeclaredField("deviceId").apply { isAccessible = true }

    @Before
    fun setUp() {
        // Set before launch so that photo uploads go to the stub server.
        System.setProperty("s3.endpoint", StubBackend.server.baseUrl())
        deviceIdField.set(null, device)
    }

    @After
    fun tearDown() {
        deviceIdField.set(null, null)
        AppUtil.setHasYearlySub(app, false)
        System.clearProperty("s3.endpoint")
    }

    // F1: the day's horoscope of the user's sign comes from the server; a subscriber reads it all and shares it.
    @Test
    fun f1_subscriberReadsTheServersHoroscopeOfTheUsersSignAndSharesIt() {
        profileOnServer()
        launch(paid = true)
        val horoscope = horoscope()
        // The expected horoscope is fetched for the same time zone, language and user id.
        val today = get("api/v1/astrology/readings?timezone=${TimeZone.getDefault().id}&language=en&userId=$userId")
            .getAsJsonObject("today")
        // The body fills in only after the readings arrive, so the test waits for it rather than
        // asserting once.
        waitUntil(message = { horoscope.text(R.id.tvPersonalBody) }) {
            horoscope.text(R.id.tvPersonalBody) == today["personalLife"].asString
        }
        assertEquals(app.getString(R.string.sign_sagittarius), horoscope.text(R.id.tvHeaderHoroscope))
        assertEquals(today["travel"].asString, horoscope.text(R.id.tvTravelBody))
        // The server's yyyy-MM-dd date must appear as day, full month name and year in the default
        // locale.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(today["date"].asString)!!
        assertEquals(SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date), horoscope.text(R.id.tvDate))

        horoscope.find<View>(R.id.shareButton).performClick()
        // Asks the server for the share payload. The shared text is content, a newline and the
        // signature, plus one last line that substringBeforeLast removes before the comparison.
        val share = post("api/v1/share/horoscopeToday", """{"language":"en","id":""}""")
        assertEquals(share["shareContent"].asJsonObject["content"].asString + "\n" + share["signatureText"].asString,
            sharedText().substringBeforeLast("\n"))
    }

    // F1 rule: without a subscription the horoscope's parts stay locked behind the blur.
    @Test
    fun horoscopePartsAreLockedWithoutSubscription() {
        profileOnServer()
        launch()
        val horoscope = horoscope()
        // Waits for the card to appear, so the asserts below see the settled lock.
        waitUntil { horoscope.find<View>(R.id.clHoroscope).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, horoscope.find<View>(R.id.ivBlur).visibility)
        assertEquals(View.GONE, horoscope.find<View>(R.id.groupContent).visibility)
        // Locked means the body is empty as well as hidden, not just blurred.
        assertEquals("", horoscope.text(R.id.tvPersonalBody))
    }

    // F2: the birth form's answers reach the server, which computes the sign; the horoscope then shows it.
    // Rules on the way: the date and time formats, the state row only for the United States, no delete for a new profile.
    @Test
    fun f2_birthProfileIsKeptWithTheServersSignAndUnlocksTheHoroscope() {
        launch()
        val horoscope = horoscope()
        val form = openFormFromHoroscope(horoscope)
        // A new profile has nothing on the server to delete yet.
        assertEquals(View.GONE, form.find<View>(R.id.tvDeleteAccount).visibility)
        form.find<EditText>(R.id.etName).setText("Ada")
        form.find<EditText>(R.id.etSurname).setText("Lovelace")
        pickDate(form, 1990, Calendar.MARCH, 3)
        // Calendar months start at 0, so (1990, MARCH, 3) shows as 03-03-1990.
        assertEquals("03-03-1990", form.text(R.id.tvBirthDateEdit))
        click(form.find(R.id.tvBirthTimeEdit))
        (latestDialog() as TimePickerDialog).run {
            updateTime(9, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        // The hour is unpadded and the minute padded: 9 and 5 show as 9:05.
        assertEquals("9:05", form.text(R.id.tvBirthTimeEdit))
        val stateRow = form.find<View>(R.id.tvStateEdit)
        // Picking Germany and then United States checks both sides of the state-row rule on one
        // form.
        pick(form, R.id.tvCountryEdit, "Germany")
        assertEquals(View.GONE, stateRow.visibility)
        pick(form, R.id.tvCountryEdit, "United States")
        assertEquals(View.VISIBLE, stateRow.visibility)
        pick(form, R.id.tvStateEdit, "Texas")
        form.find<EditText>(R.id.etCity).setText("Austin")
        click(form.find(R.id.tvSave))
        // The first save asks the first-save question; a later edit asks birth_detail_popup_last
        // instead.
        confirm(R.string.birth_detail_popup_first)

        // The sign exists only once the server has processed the save, so its presence is the
        // signal that the record is complete.
        waitUntil { serverUser().has("sign") }
        val user = serverUser()
        // The server reformats the date to yyyy-MM-dd and gives the sign for 3 March as Pisces;
        // hour and minute are read back as strings.
        assertEquals(listOf("Ada", "Lovelace", "1990-03-03", "9", "5", "United States", "Texas", "Austin", "Pisces"),
            listOf("name", "surname", "birthDate", "birthHour", "birthMinute", "birthCountry", "birthState", "birthCity", "sign")
                .map { user[it].asString })
        val root = horoscope.find<ViewGroup>(R.id.clRoot)
        waitUntil(message = { "success popup" }) { popupShown(root, "Your birth details have been saved.") }
        waitUntil { horoscope.text(R.id.tvHeaderHoroscope) == app.getString(R.string.sign_pisces) }
        // Once a sign is saved, the fill-in prompt is gone.
        assertEquals(View.GONE, horoscope.find<View>(R.id.clFillBirth).visibility)
    }

    // F2 rules: a form with a blank city is refused with the error popup; once filled it goes on to the confirmation;
    // Done on the country list with no row tapped keeps the country.
    @Test
    fun formWithBlankCityIsRefused() {
        launch()
        val form = openFormFromHoroscope(horoscope())
        form.find<EditText>(R.id.etName).setText("Ada")
        form.find<EditText>(R.id.etSurname).setText("Lovelace")
        pickDate(form, 1990, Calendar.MARCH, 3)
        pick(form, R.id.tvCountryEdit, "Germany")
        // Reopens the list and taps Done without choosing a row; the country must stay Germany.
        form.find<View>(R.id.tvCountryEdit).performClick()
        val list = screen<CountryListFragment>()
        click(list.find(R.id.tvDone))
        waitUntil { !list.isAdded }
        assertEquals("Germany", form.text(R.id.tvCountryEdit))
        // A city of only spaces counts as blank.
        form.find<EditText>(R.id.etCity).setText("  ")
        click(form.find(R.id.tvSave))
        waitUntil(message = { "error popup" }) { popupShown(form.requireView() as ViewGroup, "Please fill in all required fields.") }
        // The refusal must not open the confirmation dialog.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        // Runs the looper for about 1.1 seconds; the always-false condition makes waitUntil throw,
        // and runCatching swallows that.
        runCatching { waitUntil(1100) { false } }
        form.find<EditText>(R.id.etCity).setText("Berlin")
        // Clicked directly because the listener is already in place from the first tap.
        form.find<View>(R.id.tvSave).performClick()
        confirm(R.string.birth_detail_popup_first)
        waitUntil { serverUser()["birthCity"]?.asString == "Berlin" }
        // Germany has no state, so birthState must be absent or JSON null.
        assertNull(serverUser()["birthState"]?.takeUnless { it.isJsonNull })
    }

    // F2 rule: after the first save the birth details may change once more; Settings then offers no edit.
    @Test
    fun birthDetailsChangeOnlyOnceAfterTheFirstSave() {
        profileOnServer()
        launch()
        val settings = openSettings()
        val edit = settings.find<View>(R.id.clEdit)
        waitUntil { edit.visibility == View.VISIBLE }
        click(edit)
        val form = form(activity.navHost.childFragmentManager)
        // The form opens filled from the stored profile, with the date reformatted to dd-MM-yyyy
        // and the time shown as 9:05.
        assertEquals(listOf("10-12-1985", "9:05", "United Kingdom", "London"),
            listOf(R.id.tvBirthDateEdit, R.id.tvBirthTimeEdit, R.id.tvCountryEdit, R.id.etCity).map { form.text(it) })
        // Moving the birth date to 30 April changes the sign from Sagittarius to Taurus.
        pickDate(form, 1985, Calendar.APRIL, 30)
        click(form.find(R.id.tvSave))
        confirm(R.string.birth_detail_popup_last)
        waitUntil { serverUser()["sign"].asString == "Taurus" }
        // lastProfileInfoEditDate must be present and not null after this second save.
        assertEquals(false, serverUser()["lastProfileInfoEditDate"]?.isJsonNull ?: true)
        waitUntil(message = { "edit ${edit.visibility}" }) { edit.visibility == View.GONE }
    }

    // F3: taking a photo asks for the camera and hands it a FileProvider file; a chosen photo is uploaded through S3,
    // saved on the server and shown in the toolbar; removing it deletes it on the server.
    @Test
    fun f3_profilePhotoIsUploadedSavedAndShownInTheToolbarThenRemoved() {
        profileOnServer()
        launch()
        // The toolbar's settings button, whose Glide request carries the avatar URL.
        val avatar = astrology().find<View>(R.id.settingsMenu)
        val settings = openSettings()
        click(settings.find(R.id.clEditPhoto))
        var form = form(activity.navHost.childFragmentManager)
        var sheet = photoSheet(form)
        // With no photo stored yet, there is nothing to remove.
        assertEquals(View.GONE, sheet.find<View>(R.id.tvRemovePhoto).visibility)

        // A permission prompt is already pending once the sheet opens; it is denied here. The
        // camera tap then raises a second prompt, which must ask for CAMERA only.
        answerPermissionPrompt(grant = false)
        click(sheet.find(R.id.tvTakePhoto))
        assertEquals(listOf(Manifest.permission.CAMERA), answerPermissionPrompt(grant = true))
        val camera = startedForResult(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera must be handed a URI from the app's own FileProvider authority.
        assertEquals("${app.packageName}.fileprovider",
            camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!.authority)
        // A cancelled capture leaves no photo, so the sheet can be opened again.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, null)

        click(photoSheet(form).find(R.id.tvChoosePhoto))
        val gallery = startedForResult(Intent.ACTION_GET_CONTENT)
        // The gallery returns the content URI whose bytes galleryImage registered.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(galleryImage()))
        click(form.find(R.id.tvSave))

        waitUntil(message = { "photo ${serverPhoto()}" }) { serverPhoto().has("profilePictureUrl") }
        val url = serverPhoto()["profilePictureUrl"].asString
        // The stored URL must serve a non-empty body.
        val bytes = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertTrue(bytes.isNotEmpty())
        // Glide's request on the avatar must name the server's URL as its model.
        waitUntil(message = { "avatar ${glideModel(avatar)}" }) { glideModel(avatar) == url }

        click(settings.find(R.id.clEditPhoto))
        form = form(activity.navHost.childFragmentManager)
        sheet = photoSheet(form)
        click(sheet.find(R.id.tvRemovePhoto))
        waitUntil(message = { "photo ${serverPhoto()}" }) { !serverPhoto().has("profilePictureUrl") }
        // After removal, the stub server answers 404 for the old URL.
        assertEquals(404, http.newCall(Request.Builder().url(url).build()).execute().use { it.code })
        // glideModel reads the model out of the request's text, so a cleared avatar reads as the
        // string null.
        waitUntil(message = { "avatar ${glideModel(avatar)}" }) { glideModel(avatar) == "null" }
    }

    // F4: a subscriber matches two signs, reads the server's compatibility and shares it.
    @Test
    fun f4_subscriberMatchesTwoSignsWithTheServersResultAndSharesIt() {
        launch(paid = true)
        val (astrology, page) = compatibilityPage()
        val signs = getSignLocalization().map { it.sign }
        // Pager pages follow getSignLocalization's order, so a sign's index there is its page.
        page.find<ViewPager2>(R.id.vpTopSigns).setCurrentItem(signs.indexOf("Aries"), false)
        page.find<ViewPager2>(R.id.vpBottomSigns).setCurrentItem(signs.indexOf("Leo"), false)
        click(page.find(R.id.tvLearn))
        val detail = shown<CompatibilityDetailFragment>(astrology.childFragmentManager)
        val result = get("api/v1/astrology/compatibility?language=en&firstSign=Aries&secondSign=Leo")
        waitUntil(message = { detail.text(R.id.tvOverallBody) }) {
            detail.text(R.id.tvOverallBody) == result["overallCompatibilityDescription"].asString
        }
        // The score shows with the percent sign first: 87 would read %87.
        assertEquals("%" + result["overallCompatibilityScore"].asInt, detail.text(R.id.tvProgress))
        assertEquals(result["loveCompatibility"].asString, detail.text(R.id.tvLoveBody))
        assertEquals(app.getString(R.string.sign_leo), detail.text(R.id.tvSignRight))

        detail.find<View>(R.id.shareButton).performClick()
        val share = post("api/v1/share/compatibility", """{"language":"en","id":""}""")
        assertEquals(share["shareContent"].asJsonObject["content"].asString + "\n" + share["signatureText"].asString,
            sharedText().substringBeforeLast("\n"))
    }

    // F4 rule: a free user's match opens the paywall instead of the result.
    @Test
    fun freeUsersMatchOpensThePaywall() {
        launch()
        val (astrology, page) = compatibilityPage()
        click(page.find(R.id.tvLearn))
        waitUntil { activity.currentDestinationId == R.id.navigation_paywall_madduck_fragment }
        // The free user's tap must not have added the detail fragment under its key.
        assertNull(astrology.childFragmentManager.findFragmentByTag(CompatibilityDetailFragment.KEY))
    }

    // F5: deleting the account removes it on the server, returns to the first tab and shows the popup.
    @Test
    fun f5_deleteAccountRemovesItOnTheServerAndShowsThePopup() {
        // The id of the user before deletion, compared with the server's user at the end.
        val id = profileOnServer()
        launch()
        astrology()
        val settings = openSettings()
        click(settings.find(R.id.clEdit))
        val form = form(activity.navHost.childFragmentManager)
        form.find<View>(R.id.tvDeleteAccount).performClick()
        val dialog = latestDialog() as AlertDialog
        assertEquals(app.getString(R.string.delete_account_popup_header), dialog.findViewById<TextView>(R.id.tvTitle).text)
        click(dialog.findViewById(R.id.tvSave))

        val main = screen<MainFragment>()
        waitUntil(message = { "popup" }) { popupShown(main.find(R.id.clRoot), "Your account has been deleted.") }
        // After deletion the bottom navigation is back on the calendar tab.
        assertEquals(R.id.navigation_calendar, main.find<BottomNavigationView>(R.id.navView).selectedItemId)
        assertFalse(form.isAdded)
        // The check for this device now returns a user with a different id.
        assertFalse(serverUser()["id"].asString == id)
    }

    // Helpers

    /** A user with a birth profile (Sagittarius) on the server for this device before the app starts. */
    private fun profileOnServer(): String {
        // The check call returns this device's user, and the profile is then written under that
        // id.
        val id = serverUser()["id"].asString
        // Here birthDate is sent as dd-MM-yyyy with numeric hour and minute; 10 December gives
        // Sagittarius.
        post("api/v1/user/updateBirthDetails", """{"userId":"$id","name":"Ada","surname":"Lovelace","birthDate":"10-12-1985",
            "birthHour":9,"birthMinute":5,"birthCountry":"United Kingdom","birthCity":"London"}""")
        return id
    }

    private fun launch(paid: Boolean = false) {
        controller = if (paid) launchAsSubscriber() else launchApp()
        // Fails after 30 seconds with the current screen named if the main screen never opens.
        waitUntil(message = { "at ${activity.currentScreen}" }) { activity.currentDestinationId == R.id.navigation_main_fragment }
        // Later helpers read userId, which only exists once the app has registered with the
        // server.
        waitUntil { MemoryCachedPrefHelder.getString(app, "userId", null) != null }
    }

    private fun astrology(): AstrologyFragment {
        val main = activity.currentScreen as MainFragment
        // Selecting the menu item switches the main screen's child fragment to astrology.
        main.find<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_astrology
        return shown(main.childFragmentManager)
    }

    private fun horoscope(): HoroscopeViewPagerFragment = shown(astrology().childFragmentManager)

    private fun compatibilityPage(): Pair<AstrologyFragment, CompatibilityViewPagerFragment> {
        val astrology = astrology()
        // Tab index 1 opens the compatibility page.
        astrology.find<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        return astrology to shown(astrology.childFragmentManager)
    }

    private fun openSettings(): SettingsFragment {
        astrology().find<View>(R.id.settingsMenu).performClick()
        return screen()
    }

    /** The [T] that [fragments] holds, once its view exists. */
    private inline fun <reified T : Fragment> shown(fragments: FragmentManager): T {
        // A fragment counts as shown only once its view exists, since the find helpers call
        // requireView.
        waitUntil { fragments.fragments.any { it is T && it.view != null } }
        return fragments.fragments.first { it is T && it.view != null } as T
    }

    /** The dialog or screen [T] that the navigation host shows now. */
    private inline fun <reified T : Fragment> screen(): T {
        // The as? cast keeps waiting while a different screen is on top.
        waitUntil(message = { "at ${activity.currentScreen}" }) { (activity.currentScreen as? T)?.view != null }
        return activity.currentScreen as T
    }

    private fun openFormFromHoroscope(horoscope: HoroscopeViewPagerFragment): BirthDetailsFragment {
        click(horoscope.find(R.id.tvButtonFillDetails))
        // The form opens in the fragment manager that the horoscope itself lives in.
        return form(horoscope.parentFragmentManager)
    }

    /**
     * idle lets the form's collectors fill it before the caller reads any field.
     */
    private fun form(fragments: FragmentManager): BirthDetailsFragment = shown<BirthDetailsFragment>(fragments).also { idle() }

    private fun photoSheet(form: BirthDetailsFragment): TakeOrSelectPhotoDialogFragment {
        click(form.find(R.id.clAddPhoto))
        return screen()
    }

    private fun pickDate(form: Fragment, year: Int, month: Int, day: Int) {
        click(form.find(R.id.tvBirthDateEdit))
        (latestDialog() as DatePickerDialog).run {
            updateDate(year, month, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    /** Picks [name] from the country (or state) list that [field] opens. */
    private fun pick(form: Fragment, field: Int, name: String) {
        form.find<View>(field).performClick()
        val list = screen<CountryListFragment>()
        val rows = list.find<RecyclerView>(R.id.rvList)
        // Scrolls each row into view in turn, since only bound rows have a view holder, and stops
        // at the first matching name; first throws if none matches.
        val row = (0 until rows.adapter!!.itemCount).first { position ->
            rows.scrollToPosition(position)
            waitUntil { rows.findViewHolderForAdapterPosition(position) != null }
            rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvCountry).text == name
        }
        rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        click(list.find(R.id.tvDone))
        // Done must both write the name into the field and close the list.
        waitUntil(message = { form.text(field) }) { form.text(field) == name && !list.isAdded }
    }

    /** Taps "save" on the confirmation dialog after checking its question. */
    private fun confirm(question: Int) {
        val dialog = latestDialog() as AlertDialog
        assertEquals(app.getString(question), dialog.findViewById<TextView>(R.id.tvBody).text)
        click(dialog.findViewById(R.id.tvSave))
    }

    private fun latestDialog(): android.app.Dialog {
        // Waits for a showing dialog, so an older, dismissed one is never returned.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps [view] once its click listener (set by a flow collected on the main thread) is in place. */
    private fun click(view: View) {
        // Waits for the listener, then idles once more so that a click handled through posted work
        // finds the looper running.
        waitUntil { view.hasOnClickListeners() }
        idle()
        view.performClick()
    }

    /**
     * Runs the looper for about 100 ms; waitUntil always throws on the false condition, and
     * runCatching discards that.
     */
    private fun idle() = runCatching { waitUntil(100) { false } }

    /** Whether [root] holds a popup (a view added to it) with [text]. */
    private fun popupShown(root: ViewGroup, text: String): Boolean = (0 until root.childCount).any { shows(root.getChildAt(it), text) }

    /**
     * Searches the whole subtree, so popup text nested in layouts still counts.
     */
    private fun shows(view: View, text: String): Boolean = (view as? TextView)?.text == text ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }

    /** A picture that the gallery app offers under its own content URI. */
    private fun galleryImage(): Uri {
        val uri = Uri.parse("content://gallery.photos/image/42")
        // A 40×30 PNG made in memory. The supplier makes a fresh stream on each open, so repeated
        // reads all get the full image.
        val png = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { png.toByteArray().inputStream() }
        return uri
    }

    private fun glideModel(view: View): String? =
        view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)?.toString()
            ?.substringAfter("model=")?.substringBefore(", transcodeClass")

    /** The text that the share sheet the app starts carries. */
    private fun sharedText(): String {
        var intent: Intent? = null
        // Drops started activities until the chooser appears, and keeps that one.
        waitUntil { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { intent = it } != null }
        // The chooser wraps the real share intent under EXTRA_INTENT.
        return intent!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    private fun startedForResult(action: String): Intent {
        var intent: Intent? = null
        waitUntil(message = { action }) {
            // Earlier started-for-result intents with another action are consumed and skipped.
            shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action == action }?.also { intent = it } != null
        }
        return intent!!
    }

    /** Answers the system's permission prompt, as the user does; returns the permissions it asked for. */
    private fun answerPermissionPrompt(grant: Boolean): List<String> {
        val prompt = startedForResult("android.content.pm.action.REQUEST_PERMISSIONS")
        val names = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Granting updates the app's permission state, so the app's own later checks see the
        // grant.
        if (grant) shadowOf(app).grantPermissions(*names)
        // One result per requested permission, all granted or all denied.
        val results = IntArray(names.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // Delivers the prompt's answer the way the system's permission activity does, under the
        // same extras.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        return names.toList()
    }

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    private fun Fragment.text(id: Int) = find<TextView>(id).text.toString()

    /** The server's record of this device's user, as the app's start-up check receives it. */
    private fun serverUser(): JsonObject = post("api/v1/check", """{"deviceId":"$device"}""").getAsJsonObject("user")

    /**
     * Same check call as serverUser, read from its photo object instead.
     */
    private fun serverPhoto(): JsonObject = post("api/v1/check", """{"deviceId":"$device"}""").getAsJsonObject("photo")

    private val http = OkHttpClient()

    private fun get(path: String) = call(Request.Builder().url(StubBackend.server.baseUrl() + path))

    private fun post(path: String, body: String) = call(Request.Builder().url(StubBackend.server.baseUrl() + path)
        .post(body.toRequestBody("application/json".toMediaType())))

    /**
     * Every reply carries its payload under data; a missing body or data object throws.
     */
    private fun call(request: Request.Builder): JsonObject = http.newCall(request.build()).execute().use {
        JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject
    }
}

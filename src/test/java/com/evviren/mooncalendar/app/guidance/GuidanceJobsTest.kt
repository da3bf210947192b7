/*
 * Drives the guidance screen of the running app end to end under Robolectric and checks what it
 * shows against what the stub backend returns for the same request. Each test starts through
 * openGuidance, which goes from the main screen to the practice tab and then the guidance tab, and
 * waits until the card pager has bound position 3. The helpers card and flip then pick and turn
 * the daily cards, while openAllCards reaches the all-cards sheet through the settings screen
 * instead. Expected values are fetched by the test itself with its own OkHttpClient from
 * StubBackend.server, so both sides read the same stub data.
 */
package com.evviren.mooncalendar.app.guidance

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evviren.mooncalendar.app.AppTestRunner
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.StubBackend
import com.evviren.mooncalendar.app.currentDestinationId
import com.evviren.mooncalendar.app.currentScreen
import com.evviren.mooncalendar.app.launchApp
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.network.response.Rune
import com.evviren.mooncalendar.app.ui.guidance.AllCardsAdapter
import com.evviren.mooncalendar.app.ui.guidance.AllCardsBottomSheetDialog
import com.evviren.mooncalendar.app.ui.guidance.GuidanceCardDetailBottomSheetDialog
import com.evviren.mooncalendar.app.ui.guidance.GuidanceCategoryAdapter
import com.evviren.mooncalendar.app.ui.guidance.GuidanceFragment
import com.evviren.mooncalendar.app.ui.guidance.InfoDialog
import com.evviren.mooncalendar.app.ui.practice.PracticeFragment
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.waitUntil
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(AppTestRunner::class)
class GuidanceJobsTest {
    /**
     * Kept so a test can tear down one launch before starting the next; every openGuidance call
     * reassigns it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read by almost every helper; it is lateinit, so a helper that runs before openGuidance
     * throws.
     */
    private lateinit var activity: MainActivity

    @Test
    fun c5_tappingADailyCardFlipsItToTheServersDrawAndOpensRuneDetailOrPaywall() {
        val guidance = openGuidance()
        // As these tests use the daily pager, position 0 is the affirmation, 1 the inspiration, 2
        // the rune and 3 the crystal.
        val inspiration = card(guidance, 1)
        assertEquals(View.VISIBLE, inspiration.itemView.findViewById<View>(R.id.frontView).visibility)
        flip(inspiration)
        // The expected draw is fetched after the flip, by asking the stub for today's guidance for
        // this device id and time-zone offset.
        val drawn = guidanceOfToday().getAsJsonObject("inspiration")
        assertEquals(drawn["inspiration"].asString, inspiration.inspirationBackText.text.toString())

        val rune = card(guidance, 2)
        flip(rune)
        rune.itemView.performClick()
        val drawnRune = guidanceOfToday().getAsJsonObject("rune")
        // The branch follows the server's isPremium flag for the drawn rune. A premium rune must
        // lead to the paywall destination, and a free one to the detail sheet showing the rune's
        // name.
        if (drawnRune["isPremium"].asBoolean) {
            waitUntil { activity.currentDestinationId == R.id.navigation_paywall_madduck_fragment }
        } else {
            waitUntil { (activity.currentScreen as? GuidanceCardDetailBottomSheetDialog)?.view != null }
            assertEquals(drawnRune["rune"].asString,
                activity.currentScreen!!.requireView().findViewById<TextView>(R.id.cardName).text.toString())
        }
    }

    @Test
    fun c5_infoButtonOpensTheGuidanceInfoSheet() {
        val guidance = openGuidance()
        guidance.requireView().findViewById<View>(R.id.ivInfo).performClick()
        waitUntil { activity.currentScreen is InfoDialog && activity.currentScreen!!.view != null }
        // hasText returns the title when some TextView in the sheet shows it and null otherwise,
        // so assertNotNull fails if the title is missing.
        assertNotNull(activity.currentScreen!!.requireView().hasText(activity.getString(R.string.guidance_info_title)))
    }

    @Test
    fun c6_flippedAffirmationSharesTheServersTextThroughTheChooser() {
        val guidance = openGuidance()
        val affirmation = card(guidance, 0)
        flip(affirmation)
        affirmation.itemView.performClick()
        // The text is set by whichever of the share answer and the short link reaches the main thread
        // first (GuidanceFragment.shareContent); the main thread waits here until the answer is in.
        Thread.sleep(1000)
        val chooser = waitForChooser()
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The expected text comes from the same share endpoint with an empty id. The shared text
        // must start with the share content, the card's back text and the signature, one per line,
        // and may carry more after that.
        val share = post("api/v1/share/affirmation", """{"language":"en","id":""}""")
        assertTrue(shared, shared.startsWith(share.getAsJsonObject("shareContent")["content"].asString + "\n" +
                affirmation.affirmationBackText.text + "\n" + share["signatureText"].asString))
    }

    @Test
    fun c7_crystalDetailShowsTheServersCardAndVideoAndSharesItsStoredLink() {
        openAllCards(R.id.crystals)
        // The cast fails at once if the settings row opened some other screen.
        val list = activity.currentScreen as AllCardsBottomSheetDialog
        listHolder(list, 0).itemView.performClick()
        waitUntil { (activity.currentScreen as? GuidanceCardDetailBottomSheetDialog)?.view != null }
        val detail = activity.currentScreen!!.requireView()
        // This is the first entry of the server's gemstones list; the test expects it to be
        // Amethyst with the second keyword intuition.
        val amethyst = serverCards("gemstones")[0].asJsonObject
        assertEquals("Amethyst", detail.findViewById<TextView>(R.id.cardName).text.toString())
        assertEquals(amethyst["description"].asString, detail.findViewById<TextView>(R.id.cardDescription).text.toString())
        assertEquals("intuition", detail.findViewById<TextView>(R.id.secondKeyWord).text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.youtubePlayer).visibility)

        detail.findViewById<View>(R.id.share).performClick()
        val shared = waitForChooser().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Crystal shares query the stub with the gemstone's _id. The text must match exactly: the
        // fixed heading line, then the signature, then the stored shareUrl.
        val share = post("api/v1/share/gemstone", """{"language":"en","id":"${amethyst["_id"].asString}"}""")
        assertEquals("My crystal of the day: Amethyst\n" + share["signatureText"].asString + "\n" +
                share.getAsJsonObject("shareDetails")["shareUrl"].asString, shared)

        detail.findViewById<View>(R.id.seeAllCards).performClick()
        // The check is by identity: the see-all button must return to the same sheet instance, not
        // a new one.
        waitUntil { activity.currentScreen === list }
    }

    @Test
    fun c8_runeListShowsTheServersRunesAndAPremiumRuneOpensThePaywall() {
        openAllCards(R.id.runes)
        val list = activity.currentScreen as AllCardsBottomSheetDialog
        val runes = serverCards("runes")
        // The counter must be the localized format string filled with page 1 and the size of the
        // server's runes array.
        assertEquals(activity.getString(R.string.all_cards_page_count_format, 1, runes.size()),
            list.requireView().findViewById<TextView>(R.id.pageCount).text.toString())
        // Takes the holders at positions 0 and 1 from the current page; the cast fails if either
        // is another kind of holder.
        val (fehu, uruz) = listOf(0, 1).map { listHolder(list, it) as AllCardsAdapter.GuidanceCardHolder }
        assertEquals(runes[0].asJsonObject["_id"].asString, (fehu.card.data as Rune)._id)
        // isShown is true only when the lock and all its ancestors are visible.
        assertFalse(fehu.itemView.findViewById<View>(R.id.lockedImage).isShown)
        assertTrue(uruz.itemView.findViewById<View>(R.id.lockedImage).isShown)
        uruz.itemView.performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_paywall_madduck_fragment }
    }

    @Test
    fun flippedCardStaysFlippedOnTheNextLaunchTheSameDay() {
        val crystal = card(openGuidance(), 3)
        flip(crystal)
        val name = crystal.itemView.findViewById<TextView>(R.id.gemBackTitle).text.toString()
        // Tearing down the controller ends this activity; openGuidance then launches a fresh one
        // and reassigns controller and activity.
        controller.pause().stop().destroy()
        val again = card(openGuidance(), 3)
        // On the new launch the flipped state arrives only after a while, so the test waits for it
        // instead of asserting at once.
        waitUntil { again.item.isFlipped }
        assertEquals(View.GONE, again.itemView.findViewById<View>(R.id.frontView).visibility)
        assertEquals(name, again.itemView.findViewById<TextView>(R.id.gemBackTitle).text.toString())
    }

    @Test
    fun unpaidUserFindsEveryTarotCardLockedAndGetsThePaywall() {
        openAllCards(R.id.tarotCards)
        val tarot = listHolder(activity.currentScreen as AllCardsBottomSheetDialog, 0)
        assertTrue(tarot.itemView.findViewById<View>(R.id.lockedImage).isShown)
        tarot.itemView.performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_paywall_madduck_fragment }
    }

    /**
     * The result is only returned after the pager has bound position 3, the highest position the
     * tests read.
     */
    private fun openGuidance(): GuidanceFragment {
        controller = launchApp()
        activity = controller.get()
        // Waiting for both the destination and its view keeps the next findViewById off a fragment
        // whose view does not exist yet.
        waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment && activity.currentScreen?.view != null }
        val main = activity.currentScreen!!
        main.requireView().findViewById<View>(R.id.navigation_practice).performClick()
        var practice: Fragment? = null
        // The lambda stores what it found into practice and returns whether it found anything, so
        // after waitUntil the variable holds the fragment.
        waitUntil { practice = main.childFragmentManager.fragments.firstOrNull { it is PracticeFragment && it.view != null }; practice != null }
        // Tab 1 of the practice tab layout is the guidance tab.
        practice!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        var guidance: GuidanceFragment? = null
        waitUntil {
            guidance = practice!!.childFragmentManager.fragments.firstOrNull { it is GuidanceFragment } as GuidanceFragment?
            guidance?.view?.let { pager(it).findViewHolderForAdapterPosition(3) } != null
        }
        return guidance!!
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView as child 0, so holders are looked up
     * there by adapter position.
     */
    private fun pager(view: View) = view.findViewById<ViewPager2>(R.id.vpCards).getChildAt(0) as RecyclerView

    /**
     * The non-null cast throws if no holder is bound at that position.
     */
    private fun card(guidance: GuidanceFragment, position: Int) =
        pager(guidance.requireView()).findViewHolderForAdapterPosition(position) as GuidanceCategoryAdapter.GuidanceCardHolder

    private fun flip(holder: GuidanceCategoryAdapter.GuidanceCardHolder) {
        // Clicking only when the card is not flipped keeps a second click from turning it back.
        if (!holder.item.isFlipped) holder.itemView.performClick()
        // The wait ends only when the model flag and the hidden front view agree.
        waitUntil { holder.item.isFlipped && holder.itemView.findViewById<View>(R.id.frontView).visibility == View.GONE }
    }

    /**
     * row is the view id of the settings entry to click, such as R.id.runes.
     */
    private fun openAllCards(row: Int) {
        openGuidance()
        activity.currentScreen!!.requireView().findViewById<View>(R.id.settingsMenu).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_settings_fragment && activity.currentScreen?.view != null }
        activity.currentScreen!!.requireView().findViewById<View>(row).performClick()
        waitUntil {
            val list = activity.currentScreen as? AllCardsBottomSheetDialog
            // The sheet counts as ready once its cardsPager adapter reports at least one item; any
            // missing link in the chain counts as 0.
            list?.view?.let { it.findViewById<ViewPager2>(R.id.cardsPager).adapter?.itemCount ?: 0 } ?: 0 > 0
        }
    }

    private fun listHolder(list: AllCardsBottomSheetDialog, index: Int): AllCardsAdapter.BaseCardHolder {
        val pager = list.requireView().findViewById<ViewPager2>(R.id.cardsPager)
        var holder: RecyclerView.ViewHolder? = null
        waitUntil {
            // The index counts from the pager's current page, so 0 is the visible card.
            holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem + index)
            holder != null
        }
        return holder as AllCardsAdapter.BaseCardHolder
    }

    private fun waitForChooser(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        // The chooser may be recorded on the application shadow or on the activity shadow. Each
        // poll takes the next started intent from one of them, and intents that are not choosers
        // are consumed and dropped.
        waitUntil { started = app.nextStartedActivity ?: shadowOf(activity).nextStartedActivity; started?.action == Intent.ACTION_CHOOSER }
        return started!!
    }

    /**
     * Searches depth first, returning the first TextView whose text equals the given text exactly.
     */
    private fun View.hasText(text: String): String? = when {
        this is TextView && this.text.toString() == text -> text
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).hasText(text) }
        else -> null
    }

    /**
     * The unwrapped data object holds one entry per daily card, keyed by the card kind, such as
     * "rune".
     */
    private fun guidanceOfToday(): JsonObject = JsonParser.parseString(
        get("api/v1/guidance/${DeviceUtil.getDeviceId(activity)}?offset=${DeviceUtil.timeZoneOffset}")
    ).asJsonObject.getAsJsonObject("data")

    private fun serverCards(kind: String) =
        JsonParser.parseString(get("api/v1/$kind?language=en")).asJsonObject.getAsJsonObject("data").getAsJsonArray(kind)

    /**
     * A single client serves every blocking request that the test thread makes to the stub.
     */
    private val http = OkHttpClient()

    /**
     * Returns the raw body; body!! throws if the response has none.
     */
    private fun get(path: String) =
        http.newCall(Request.Builder().url(StubBackend.server.baseUrl() + path).build()).execute().body!!.string()

    /**
     * Posts the given JSON string and returns only the data object of the reply.
     */
    private fun post(path: String, json: String): JsonObject = JsonParser.parseString(
        http.newCall(Request.Builder().url(StubBackend.server.baseUrl() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
    ).asJsonObject.getAsJsonObject("data")
}

/*
 * Runs Robolectric UI tests of the tarot screens against the stub backend and checks what the
 * screens show against what that backend returns for the same device. Each test gets a fresh
 * device id, written by reflection into the field the app reads. The test may set state by calling
 * server() first, such as revealing cards, and then it launches the app with openTarot. openTarot
 * stores the inner tab fragment in page, which revealed(), the card-container waits and the
 * fragment counts all read, so it must run before any of them. Expected texts come from the
 * backend JSON through name, meaning and position. openedMeaning hands back a reader that re-reads
 * the sheet each time it is called, so waits can poll it.
 */
package com.evviren.mooncalendar.app.tarot

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.AppTestRunner
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.StubBackend
import com.evviren.mooncalendar.app.currentDestinationId
import com.evviren.mooncalendar.app.currentScreen
import com.evviren.mooncalendar.app.launchApp
import com.evviren.mooncalendar.app.launchAsSubscriber
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.navHost
import com.evviren.mooncalendar.app.ui.practice.tarot.DailyTarotClosedFragment
import com.evviren.mooncalendar.app.ui.practice.tarot.DailyTarotRevealedFragment
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCardDetailBottomSheetDialog
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotDailyCardFragment
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotFragment
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotHowToReadBottomSheetDialog
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotSpreadClosedCardFragment
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotSpreadFragment
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotSpreadHowToUseBottomSheetDialog
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotSpreadRevealedCardFragment
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.waitUntil
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// A tall screen, so the card meaning sheet and the grid's first row are laid out whole.
@Config(qualifiers = "w360dp-h2000dp")
@RunWith(AppTestRunner::class)
class TarotJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set to 16 hex characters of a random UUID before each test; orientationTexts may replace it,
     * and every server path embeds it.
     */
    private lateinit var device: String
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read through controller on each access, so it is valid only once openTarot has assigned
     * controller.
     */
    private val activity get() = controller.get()
    /**
     * The inner tab fragment found by openTarot; the card fragments live in its
     * childFragmentManager, keyed by container id.
     */
    private lateinit var page: Fragment
    /**
     * Container ids in spread order: index i here matches index i of the backend's "tarots" and
     * "orientations" arrays and of lastRevealedIndex.
     */
    private val cards = intArrayOf(R.id.firstCard, R.id.secondCard, R.id.thirdCard)

    @Before
    fun newDevice() {
        // Each test runs as another device, so the server's draws and reveals of the day start fresh.
        device = UUID.randomUUID().toString().replace("-", "").take(16)
        // The app and the server() paths must agree on this id, or the backend state the test
        // checks would belong to another device.
        setDeviceId(device)
    }

    @After
    fun tearDown() {
        // The device id and subscription flag are static app state, so they are cleared here;
        // otherwise the next test in the same process would inherit them.
        setDeviceId(null)
        AppUtil.setHasYearlySub(app, false)
        // controller is set only if openTarot ran; runCatching keeps a lifecycle failure during
        // teardown from hiding the test's own result.
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
    }

    @Test
    fun c1_dailyCardIsDrawnForTheDeviceRevealedByLongPressAndGatedForAFreeUser() {
        // Fetched before launch so the expected card is known; a fresh device has not revealed it
        // yet.
        val drawn = server("GET", "guidance/$device/dailyTarot?offset=$offset")
        assertFalse(drawn["isRevealed"].asBoolean)
        val list = openTarot(1, R.id.dailyCardRecyclerView)
        waitUntil { page.childFragmentManager.findFragmentById(R.id.cardFrame) is DailyTarotClosedFragment }
        // The grid starts at position 2, since item(list, 2) below shows the first entry of
        // allTarots.
        assertEquals(2 + 78, list.adapter!!.itemCount)
        // Exactly one fragment sits in cardFrame, so the closed card was not added twice.
        assertEquals(1, page.childFragmentManager.fragments.count { it.id == R.id.cardFrame })
        val gridItem = item(list, 2)
        assertEquals(name(server("GET", "guidance/allTarots")["tarots"].asJsonArray[0].asJsonObject), text(gridItem, R.id.cardName))
        // A free user (launchApp, not launchAsSubscriber) sees grid cards locked.
        assertEquals(View.VISIBLE, gridItem.findViewById<View>(R.id.lockedImage).visibility)

        val daily = item(list, 0)
        // A long press reveals the daily card; waiting for the revealed fragment and then reading
        // isRevealed ties the UI action to the backend state.
        daily.findViewById<View>(R.id.cardFrame).performLongClick()
        waitUntil(message = { "revealed card" }) { revealed(R.id.cardFrame) != null }
        assertTrue(server("GET", "guidance/$device/dailyTarot?offset=$offset")["isRevealed"].asBoolean)
        assertEquals(name(drawn["tarot"]), text(revealed(R.id.cardFrame)!!.requireView(), R.id.cardName))
        assertEquals(View.VISIBLE, daily.findViewById<View>(R.id.shareContent).visibility)

        // For a free user, tapping the revealed card leads to the paywall rather than the meaning
        // sheet.
        daily.findViewById<View>(R.id.cardFrame).performClick()
        closePaywall()
        daily.findViewById<View>(R.id.infoIcon).performClick()
        waitUntil { activity.currentScreen is TarotHowToReadBottomSheetDialog }
    }

    @Test
    fun c2_spreadRevealsThreeCardsOneByOneAndResetsForANewSpread() {
        // paid = true so the third card is not gated; the spread is read first to know each card's
        // expected name.
        val spread = server("GET", "guidance/$device/tarotSpread?offset=$offset")
        val list = openTarot(0, R.id.spreadRecyclerView, paid = true)
        val holder = item(list, 0)
        waitUntil { cards.all { page.childFragmentManager.findFragmentById(it) is TarotSpreadClosedCardFragment } }
        // Each of the three containers holds exactly one fragment.
        assertEquals(listOf(1, 1, 1), cards.map { card -> page.childFragmentManager.fragments.count { it.id == card } })
        // Cards are tapped in order; after card i opens, the backend's lastRevealedIndex is i (0,
        // then 1, then 2).
        for (i in 0..2) {
            holder.findViewById<View>(cards[i]).performClick()
            waitUntil(message = { "card $i" }) { revealed(cards[i]) != null }
            assertEquals(name(spread["tarots"].asJsonArray[i]), text(revealed(cards[i])!!.requireView(), R.id.cardName))
            assertEquals(i, server("GET", "guidance/$device/tarotSpread?offset=$offset")["lastRevealedIndex"].asInt)
        }
        assertEquals(View.VISIBLE, holder.findViewById<View>(R.id.shareContent).visibility)
        holder.findViewById<View>(R.id.share).performClick()
        // Sharing starts a chooser that wraps the send intent; started() returns the chooser and
        // EXTRA_INTENT holds the inner intent.
        val shared = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The last line of the shared text must begin with the link domain string resource; the
        // text itself is the assertion message.
        assertTrue(shared, shared.substringAfterLast("\n").startsWith(app.getString(R.string.firebase_dynamic_link_release_domain)))

        // Reset draws a new spread: the index returns to -1, the names differ, and the share row
        // is hidden until a card opens again.
        holder.findViewById<View>(R.id.resetButton).performClick()
        waitUntil(message = { "closed cards" }) { cards.all { page.childFragmentManager.findFragmentById(it) is TarotSpreadClosedCardFragment } }
        val next = server("GET", "guidance/$device/tarotSpread?offset=$offset")
        assertEquals(-1, next["lastRevealedIndex"].asInt)
        assertNotEquals(names(spread), names(next))
        assertEquals(View.GONE, holder.findViewById<View>(R.id.shareContent).visibility)
        holder.findViewById<View>(R.id.firstCard).performClick()
        waitUntil { revealed(R.id.firstCard) != null }
        assertEquals(name(next["tarots"].asJsonArray[0]), text(revealed(R.id.firstCard)!!.requireView(), R.id.cardName))

        holder.findViewById<View>(R.id.infoIcon).performClick()
        waitUntil { activity.currentScreen is TarotSpreadHowToUseBottomSheetDialog }
    }

    @Test
    fun c3_cardMeaningShowsTheDrawnOrientationFirstAndExpandsToTheOther() {
        // Selecting the daily card through the backend before launch makes it already revealed
        // when the screen opens.
        val drawn = server("POST", "guidance/$device/dailyTarot/select", "{\"offset\":$offset}")
        val list = openTarot(1, R.id.dailyCardRecyclerView, paid = true)
        waitUntil { revealed(R.id.cardFrame) != null }
        item(list, 0).findViewById<View>(R.id.cardFrame).performClick()
        val texts = openedMeaning()
        val upright = drawn["orientation"].asString == "upright"
        // The drawn orientation is listed first. For a reversed draw, the expected texts are the
        // name, the reversed title, the reversed description, the reversed recommendation and then
        // the upright title, collapsed.
        val (first, second) = if (upright) "upright" to "reversed" else "reversed" to "upright"
        val tarot = drawn["tarot"].asJsonObject
        assertEquals(listOf(name(tarot), position(first), meaning(tarot, "descriptions", first), meaning(tarot, "recommendations", first), position(second)), texts().subList(0, 5))

        val detail = activity.currentScreen as TarotCardDetailBottomSheetDialog
        val rows = detail.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Adapter position 4 holds the second orientation's title row; tapping it expands that
        // section, adding its description and recommendation as texts 5 and 6.
        rows.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.positionTitle).performClick()
        waitUntil(message = { "${texts()}" }) { texts().size > 5 && texts()[5] == meaning(tarot, "descriptions", second) }
        assertEquals(meaning(tarot, "recommendations", second), texts()[6])
        // A second tap collapses the section, and the hidden description drops out of texts().
        rows.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.positionTitle).performClick()
        waitUntil { texts().none { it == meaning(tarot, "descriptions", second) } }

        // A card of the all-cards grid opens upright.
        activity.navHost.navController.popBackStack()
        // Back on the main destination, the same list is reused to tap a grid card.
        waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment }
        item(list, 2).performClick()
        val gridCard = openedMeaning()
        val gridTarot = server("GET", "guidance/allTarots")["tarots"].asJsonArray[0].asJsonObject
        // A grid card has no drawn orientation, so its sheet opens on the upright texts.
        assertEquals(listOf(name(gridTarot), position("upright"), meaning(gridTarot, "descriptions", "upright")), gridCard().subList(0, 3))
    }

    @Test
    fun c4_aTarotResultGoesToTheShareSheetAndItsRenderedImageToInstagramStories() {
        // The card is revealed before launch so the share buttons are present when the screen
        // opens.
        server("POST", "guidance/$device/dailyTarot/select", "{\"offset\":$offset}")
        val list = openTarot(1, R.id.dailyCardRecyclerView, paid = true)
        waitUntil { revealed(R.id.cardFrame)?.view != null }
        val share = server("POST", "share/tarotDaily", "{\"language\":\"en\",\"id\":\"\"}")
        // Expected start of the shared text: the share content, a newline, then the signature
        // text.
        val text = share["shareContent"].asJsonObject["content"].asString + "\n" + share["signatureText"].asString
        val daily = item(list, 0)
        // From the daily card, then from the meaning sheet of that card.
        for (row in listOf(daily, null)) {
            val buttons = row ?: run {
                daily.findViewById<View>(R.id.cardFrame).performClick()
                openedMeaning()
                val rows = activity.currentScreen!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
                (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<View>(R.id.stories) != null }
            }
            buttons.findViewById<View>(R.id.share).performClick()
            // Each share click must start a chooser around an ACTION_SEND intent.
            val sent = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, sent.action)
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(text))

            buttons.findViewById<View>(R.id.stories).performClick()
            val story = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The stories intent targets one fixed app package.
            assertEquals("com.instagram.android", story.`package`)
            val uri = story.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            // The image is handed out through the app's own FileProvider authority.
            assertEquals("${app.packageName}.fileprovider", uri.authority)
            // The file named by the URI must exist and be non-empty in the app's external pictures
            // directory, so the image was rendered and written.
            assertTrue(File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!).length() > 0)
        }
    }

    @Test
    fun revealOrder_aSpreadCardOpensOnlyInItsTurn() {
        // A free user with nothing revealed; the first two spread cards are not gated.
        val list = openTarot(0, R.id.spreadRecyclerView)
        val holder = item(list, 0)
        // The third and second cards are tapped before the first; only the first may open.
        holder.findViewById<View>(R.id.thirdCard).performClick()
        holder.findViewById<View>(R.id.secondCard).performClick()
        holder.findViewById<View>(R.id.firstCard).performClick()
        waitUntil { revealed(R.id.firstCard) != null }
        // Index 0 and a still-closed second card show that the earlier taps on the second and
        // third cards did nothing.
        assertEquals(0, server("GET", "guidance/$device/tarotSpread?offset=$offset")["lastRevealedIndex"].asInt)
        assertTrue(page.childFragmentManager.findFragmentById(R.id.secondCard) is TarotSpreadClosedCardFragment)
        // The third card is tapped before its turn again; only the second opens, leaving index 1.
        holder.findViewById<View>(R.id.thirdCard).performClick()
        holder.findViewById<View>(R.id.secondCard).performClick()
        waitUntil { revealed(R.id.secondCard) != null }
        assertEquals(1, server("GET", "guidance/$device/tarotSpread?offset=$offset")["lastRevealedIndex"].asInt)
        assertTrue(page.childFragmentManager.findFragmentById(R.id.thirdCard) is TarotSpreadClosedCardFragment)
    }

    @Test
    fun paywall_aFreeUserMeetsItOnTheThirdCardAndOnEveryCardMeaning() {
        // Revealing cards 0 and 1 through the backend makes the third card next in turn.
        server("POST", "guidance/$device/tarotSpread/select", "{\"index\":0,\"offset\":$offset}")
        server("POST", "guidance/$device/tarotSpread/select", "{\"index\":1,\"offset\":$offset}")
        val list = openTarot(0, R.id.spreadRecyclerView)
        waitUntil { revealed(R.id.secondCard) != null }
        val holder = item(list, 0)
        // The third card sends a free user to the paywall, and the backend index stays at 1.
        holder.findViewById<View>(R.id.thirdCard).performClick()
        closePaywall()
        assertEquals(1, server("GET", "guidance/$device/tarotSpread?offset=$offset")["lastRevealedIndex"].asInt)
        // Tapping an already revealed card also reaches the paywall, since a free user cannot open
        // the meaning sheet.
        holder.findViewById<View>(R.id.firstCard).performClick()
        closePaywall()
        // Position 2 of the spread list is tapped and also reaches the paywall.
        item(list, 2).performClick()
        closePaywall()
    }

    @Test
    fun orientationTexts_aReversedSpreadCardIsTurnedAndReadsReversedFirst() {
        // A device whose spread of the day holds both orientations in its first two cards.
        while (server("GET", "guidance/$device/tarotSpread?offset=$offset")["orientations"].asJsonArray.let { it[0] == it[1] }) {
            device = UUID.randomUUID().toString().replace("-", "").take(16)
            setDeviceId(device)
        }
        // Both cards are revealed through the backend so the screen opens with them face up.
        for (i in 0..1) server("POST", "guidance/$device/tarotSpread/select", "{\"index\":$i,\"offset\":$offset}")
        val spread = server("GET", "guidance/$device/tarotSpread?offset=$offset")
        val list = openTarot(0, R.id.spreadRecyclerView, paid = true)
        waitUntil { revealed(R.id.secondCard) != null }
        for (i in 0..1) {
            val reversed = spread["orientations"].asJsonArray[i].asString == "reversed"
            // A reversed card shows its content rotated 180 degrees, and an upright one shows it
            // unrotated; the meaning sheet's front image below follows the same rule.
            assertEquals(if (reversed) 180f else 0f, revealed(cards[i])!!.requireView().findViewById<View>(R.id.cardContent).rotation)
            item(list, 0).findViewById<View>(cards[i]).performClick()
            val texts = openedMeaning()
            val detail = activity.currentScreen!!.requireView()
            assertEquals(if (reversed) 180f else 0f, detail.findViewById<View>(R.id.frontImageContainer).rotation)
            val orientation = if (reversed) "reversed" else "upright"
            val tarot = spread["tarots"].asJsonArray[i].asJsonObject
            // A spread card's sheet first shows the question for its place (first or second), then
            // the name, the position title and the description for its orientation.
            assertEquals(listOf(app.getString(if (i == 0) R.string.tarot_detail_spread_question_first else R.string.tarot_detail_spread_question_second), name(tarot), position(orientation), meaning(tarot, "descriptions", orientation)), texts().subList(0, 4))
            activity.navHost.navController.popBackStack()
            waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment }
        }
    }

    /**
     * The zone's raw UTC offset in seconds, without daylight saving; for example, UTC+14 gives
     * 50400. The backend uses it to pick the day.
     */
    private val offset get() = TimeZone.getDefault().rawOffset / 1000

    private fun name(tarot: com.google.gson.JsonElement): String {
        // Accepts either a wrapper with a "tarot" field, as in the daily response, or a card
        // object itself, as in spread entries and allTarots.
        val card = tarot.asJsonObject.let { if (it.has("tarot")) it["tarot"].asJsonObject else it }
        return card["translatedNames"].asJsonObject["en"].asString
    }

    private fun names(spread: JsonObject) = spread["tarots"].asJsonArray.map { name(it) }

    /**
     * Takes the first English text listed under kind ("descriptions" or "recommendations") for the
     * given orientation.
     */
    private fun meaning(tarot: JsonObject, kind: String, orientation: String) =
        tarot[kind].asJsonObject[orientation].asJsonArray[0].asJsonObject["en"].asString

    private fun position(orientation: String) =
        app.getString(if (orientation == "upright") R.string.tarot_detail_upright_position else R.string.tarot_detail_reversed_position)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * A row's view holder is null until the row is bound and laid out, hence the wait before
     * reading it.
     */
    private fun item(list: RecyclerView, position: Int): View {
        waitUntil(message = { "row $position" }) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The revealed card fragment a card container shows now, if any. */
    private fun revealed(container: Int): Fragment? = page.childFragmentManager.findFragmentById(container)
        ?.takeIf { (it is DailyTarotRevealedFragment || it is TarotSpreadRevealedCardFragment) && it.view != null }

    /** Waits for the meaning sheet and returns a reader of the texts its rows show, in order. */
    private fun openedMeaning(): () -> List<String> {
        // Waits until the current screen is the meaning sheet and its view exists.
        waitUntil(message = { "at ${activity.currentScreen}" }) { (activity.currentScreen as? TarotCardDetailBottomSheetDialog)?.view != null }
        val rows = activity.currentScreen!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val ids = listOf(R.id.bottomInfo, R.id.name, R.id.positionTitle, R.id.description, R.id.recommendation)
        // More than three rows must be laid out before the reader is handed out.
        waitUntil { rows.childCount > 3 }
        // Each call walks the rows currently attached and skips invisible views, so collapsed
        // texts drop out and later calls show expanded ones.
        return {
            (0 until rows.childCount).flatMap { row ->
                ids.mapNotNull { rows.getChildAt(row).findViewById<TextView>(it)?.takeIf { v -> v.visibility == View.VISIBLE }?.text?.toString() }
            }
        }
    }

    private fun closePaywall() {
        // Waits until the paywall destination is current, then pops back and waits for the main
        // destination.
        waitUntil(message = { "paywall, at ${activity.currentScreen}" }) { activity.currentDestinationId == R.id.navigation_paywall_madduck_fragment }
        activity.navHost.navController.popBackStack()
        waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment }
    }

    /** The next share sheet the app starts (a first start may also ask for the notification permission). */
    private fun started(): Intent {
        var intent: Intent? = null
        // Started activities that are not a chooser are consumed and skipped; the chooser is kept
        // through the lambda's capture of intent.
        waitUntil(message = { "chooser" }) { shadowOf(activity).nextStartedActivity?.also { intent = it }?.action == Intent.ACTION_CHOOSER }
        return intent!!
    }

    private fun setDeviceId(id: String?) {
        // Writes the private static deviceId field of DeviceUtil by reflection; null clears it.
        DeviceUtil::class.java.getDeclaredField("deviceId").apply { isAccessible = true }.set(null, id)
    }

    /** Launches the app, taps the practice tab, then the tarot inner tab (0 spread, 1 daily card) and returns its list. */
    private fun openTarot(tab: Int, listId: Int, paid: Boolean = false): RecyclerView {
        // controller is assigned here, which makes activity usable for the steps that follow.
        controller = if (paid) launchAsSubscriber() else launchApp()
        waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment }
        val main = activity.currentScreen!!
        main.requireView().findViewById<View>(R.id.navigation_practice).performClick()
        waitUntil { find(main, TarotFragment::class.java)?.view != null }
        val tarot = find(main, TarotFragment::class.java)!!
        tarot.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.view.performClick()
        val type = if (tab == 0) TarotSpreadFragment::class.java else TarotDailyCardFragment::class.java
        // Waiting for isResumed ensures the chosen tab's fragment is the active page before it is
        // stored.
        waitUntil { find(tarot, type)?.isResumed == true }
        page = find(tarot, type)!!
        val list = page.requireView().findViewById<RecyclerView>(listId)
        // The adapter is set after the view exists, so the list is handed back only once it has
        // one.
        waitUntil(message = { "tarot list" }) { list.adapter != null }
        return list
    }

    private fun find(parent: Fragment, type: Class<*>): Fragment? =
        parent.childFragmentManager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) it else find(it, type) }

    private fun server(method: String, path: String, body: String? = null): JsonObject {
        val c = URL(StubBackend.server.baseUrl() + "api/v1/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Only the "data" object of the response is returned. HttpURLConnection throws on an error
        // status when the input stream is read, so a failing call ends the test.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
    }
}

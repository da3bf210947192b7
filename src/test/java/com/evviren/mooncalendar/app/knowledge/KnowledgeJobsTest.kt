/*
 * Tests the app's knowledge tab end to end under Robolectric. Each test launches MainActivity,
 * either normally or with a deep-link intent, and then uses the category rows, search box, story
 * pages, video player and favourite buttons as a user would. It checks the screens reached, the
 * arguments they were given, and the stub backend's state. Outgoing GET requests are caught by a
 * handler on the root java.util.logging logger, so tests can count how often the app asked for a
 * path. That handler is added before each test and removed after it, and the same teardown removes
 * every favourite the backend holds for the app's user, so each test starts with none.
 */
package com.evviren.mooncalendar.app.knowledge

import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.AppTestRunner
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.StubBackend
import com.evviren.mooncalendar.app.currentDestinationId
import com.evviren.mooncalendar.app.currentScreen
import com.evviren.mooncalendar.app.launchApp
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.navHost
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeUtil
import com.evviren.mooncalendar.app.ui.main.MainFragment
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.tapOpens
import com.evviren.mooncalendar.app.waitUntil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import java.net.URL
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

@RunWith(AppTestRunner::class)
class KnowledgeJobsTest {
    /** The app's requests, as OkHttp logs them ("--> GET http://.../api/..."). */
    private val requests = mutableListOf<String>()
    /**
     * Keeps only records whose message begins with "--> GET", so other log lines are not counted.
     * The handler runs on whatever thread logs, so it locks the list, and requestsTo takes the
     * same lock.
     */
    private val requestLog = object : Handler() {
        override fun publish(record: LogRecord) {
            if (record.message?.startsWith("--> GET") == true) synchronized(requests) { requests += record.message }
        }
        override fun flush() {}
        override fun close() {}
    }
    /**
     * Set by start, or directly in the notification test. The helpers screen and destinationArg
     * read activity, so they must only run after one of these has set it.
     */
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun listen() {
        // OkHttp logs requests only where its log tag is set to debug (setprop log.tag.OkHttp DEBUG).
        ShadowLog.setLoggable("OkHttp", Log.DEBUG)
        // The handler goes on the root logger, so it receives the records of every child logger
        // that forwards its records to its parents.
        Logger.getLogger("").addHandler(requestLog)
    }

    /**
     * Removes the handler first, since the root logger is shared across the whole JVM and would
     * otherwise keep filling this test's list. If the app never stored a user id, there is nothing
     * to clear. Otherwise every favourite id the backend lists is unfavourited, because e3, e5 and
     * the favourite rule test expect the list to hold exactly the item they add.
     */
    @After
    fun clearFavorites() {
        Logger.getLogger("").removeHandler(requestLog)
        val user = userId() ?: return
        server("api/v1/knowledge/favoriteIds?userId=$user")!!.getAsJsonArray("favoriteKnowledgeIds")
            .forEach { server("api/v1/knowledge/unfavorite?userId=$user&knowledgeId=${it.asString}") }
    }

    /**
     * Sends a GET with a plain URL connection and returns the response's "data" member. It returns
     * null when that member is missing or is not an object, and callers that need a value use !!.
     */
    private fun server(path: String): JsonObject? =
        JsonParser.parseString(URL(StubBackend.server.baseUrl() + path).readText()).asJsonObject.get("data") as? JsonObject

    /**
     * Null until the app has saved a user id in its preferences; openKnowledgeTab waits for it to
     * appear.
     */
    private fun userId() = MemoryCachedPrefHelder.getString(RuntimeEnvironment.getApplication(), "userId", null)

    /**
     * Gives the user's favourite ids in the order the backend returns them, and throws if the
     * response has no data object.
     */
    private fun serverFavorites() =
        server("api/v1/knowledge/favoriteIds?userId=${userId()}")!!.getAsJsonArray("favoriteKnowledgeIds").map { it.asString }

    /**
     * Counts logged GETs whose text contains part anywhere, so a query fragment works as well as a
     * path. For example, "api/v1/knowledge/favorite?" matches a favorite call but not a
     * "favoriteIds?userId=" call, where "Ids" sits between "favorite" and "?".
     */
    private fun requestsTo(part: String) = synchronized(requests) { requests.count { part in it } }

    /**
     * Collects the text of every visible TextView in this subtree, depth first. A view that is not
     * VISIBLE gives nothing and hides all its children from the search, and views that are neither
     * TextView nor ViewGroup are skipped.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Throws through requireView when the fragment has no view yet, which is why callers first
     * wait for the screen to be shown.
     */
    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    /**
     * Stores the controller and activity for the other helpers, then waits for the main fragment's
     * destination. The cast fails if a different fragment is the current screen.
     */
    private fun start(intent: Intent? = null): MainFragment {
        app = launchApp(intent)
        activity = app.get()
        waitUntil(message = { "at ${activity.currentScreen}" }) { activity.currentDestinationId == R.id.navigation_main_fragment }
        return activity.currentScreen as MainFragment
    }

    /**
     * The user id must exist before the tab is used, because serverFavorites and the teardown
     * build their URLs from it. The tab's fragment is looked for among the main fragment's
     * children and is only taken once it has a view, so later find calls on it do not throw.
     */
    private fun openKnowledgeTab(): KnowledgeFragment {
        val main = start()
        waitUntil { userId() != null }
        main.find<View>(R.id.navigation_knowledge).performClick()
        var page: KnowledgeFragment? = null
        waitUntil {
            page = main.childFragmentManager.fragments.filterIsInstance<KnowledgeFragment>().firstOrNull { it.view != null }
            page != null
        }
        return page!!
    }

    /** Scrolls this list to [position] once it has that many items, as a user does, and gives the view shown there. */
    private fun RecyclerView.itemAt(position: Int): View {
        // Scrolls only when the item is loaded but has no bound view holder; once a holder is
        // bound, the condition holds. Tests show the last loaded item to make a paged list fetch
        // its next page, for example itemAt(9) followed by a wait for 16 results.
        waitUntil(message = { "item $position of ${count()}" }) {
            val loaded = count() > position
            if (loaded && findViewHolderForAdapterPosition(position) == null) scrollToPosition(position)
            loaded && findViewHolderForAdapterPosition(position) != null
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun KnowledgeFragment.categories() = find<RecyclerView>(R.id.rvCategory)

    /** The horizontal list of the category row under [header], scrolling the rows as a user does to find it. */
    private fun KnowledgeFragment.row(header: String): RecyclerView {
        // next keeps its value between evaluations of the condition. A row without a bound holder
        // is scrolled to, a row with a different header moves next on, and past the end next wraps
        // to 0. Because of the wrap, a row that appears later, such as My Favorites after a tap,
        // can still be found.
        val rows = categories()
        var row: View? = null
        var next = 0
        waitUntil(message = { "row $header in ${rows.texts()}" }) {
            if (next >= rows.count()) next = 0
            val view = rows.findViewHolderForAdapterPosition(next)?.itemView
            when {
                view == null -> rows.scrollToPosition(next)
                view.findViewById<TextView>(R.id.tvHeader).text == header -> row = view
                else -> next++
            }
            row != null
        }
        // Returns the row's inner horizontal list rather than the row itself; the tests tap that
        // list's item views.
        return row!!.findViewById(R.id.rvFavorites)
    }

    /**
     * Returns zero while the list has no adapter, so waits on a count do not throw before the
     * adapter is attached.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /**
     * Checks both the destination id and that a fragment of type F has a view, so the fragment
     * returned can already be searched with find.
     */
    private inline fun <reified F : Fragment> screen(destination: Int): F {
        waitUntil(message = { "at ${activity.currentScreen}" }) {
            activity.currentDestinationId == destination && (activity.currentScreen as? F)?.view != null
        }
        return activity.currentScreen as F
    }

    /**
     * Sends a down event and an up event 10 ms apart at 100 px from the top, at three quarters or
     * one quarter of the width. For a 1080 px wide view, that is x = 810 for the right side and x
     * = 270 for the left.
     */
    private fun tapSide(view: View, right: Boolean) {
        val x = if (right) view.width * 0.75f else view.width * 0.25f
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, 100f, 0))
    }

    /**
     * Compares constant states, because two Drawable objects loaded from the same resource are
     * different objects but normally share a ConstantState. Throws if the image has no drawable.
     */
    private fun ImageView.shows(drawable: Int) =
        this.drawable.constantState == context.getDrawable(drawable)!!.constantState

    /**
     * Returns null when there is no back stack entry, the entry has no arguments, or the key is
     * absent.
     */
    private fun destinationArg(key: String) =
        activity.navHost.navController.currentBackStackEntry?.arguments?.getString(key)

    @Test
    fun e1_browseCategoriesSeeAllAndOpenItemOrPaywall() {
        val page = openKnowledgeTab()
        val rows = page.categories()
        // Favourites are cleared after each test, so there is no My Favorites row: exactly three
        // rows, with Moon Phases first.
        waitUntil { rows.count() == 3 }
        val headers = (0 until 3).map { rows.itemAt(it).findViewById<TextView>(R.id.tvHeader).text.toString() }
        assertEquals(listOf("Moon Phases", "Astrology Basics", "Videos"), headers)
        val moon = page.row("Moon Phases")
        // The Moon Phases row shows five items at first; rule_pagingEndsWithTheServersShortPage
        // shows that its next page brings it to seven.
        waitUntil { moon.count() == 5 }
        assertTrue(moon.itemAt(0).texts().contains("What is a new moon?"))

        // The first item opens the story screen with k01 as its itemId argument, and the close
        // button returns to the main screen.
        moon.itemAt(0).performClick()
        val story = screen<Fragment>(R.id.navigation_knowledge_detail_fragment)
        assertEquals("k01", destinationArg("itemId"))
        story.find<View>(R.id.closeButton).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment }

        // See all on the first row lists the whole Moon Phases category: seven items, against the
        // five the row showed.
        page.categories().itemAt(0).findViewById<View>(R.id.tvSeeAll).performClick()
        val seeAll = screen<Fragment>(R.id.navigation_knowledge_see_all_fragment)
        val list = seeAll.find<RecyclerView>(R.id.recyclerview)
        waitUntil { list.count() == 7 }
        assertEquals("Moon Phases", seeAll.find<TextView>(R.id.title).text)
        // Item 3 of the full list must lead to the paywall instead of opening.
        list.itemAt(3).performClick()
        screen<Fragment>(R.id.navigation_paywall_madduck_fragment)
    }

    @Test
    fun e2_searchShowsTheServersPagedResults() {
        val page = openKnowledgeTab()
        // Typing into the search box swaps the category rows for the search results list.
        page.find<EditText>(R.id.etSearch).setText("moon")
        val results = page.find<RecyclerView>(R.id.rvSearch)
        // The first page of results holds ten items; showing item 9 brings a second page, for
        // sixteen in all.
        waitUntil { results.count() == 10 }
        assertEquals(View.VISIBLE, results.visibility)
        assertEquals(View.GONE, page.categories().visibility)
        assertTrue(results.itemAt(0).texts().contains("What is a new moon?"))
        results.itemAt(9)
        waitUntil { results.count() == 16 }
        // Item 15 is a video, so it opens the video screen with k18 as its argument.
        results.itemAt(15).performClick()
        screen<Fragment>(R.id.navigation_knowledge_video_fragment)
        assertEquals("k18", destinationArg("itemId"))
    }

    @Test
    fun e3_readStoryPageByPageFavouriteAndShare() {
        val page = openKnowledgeTab()
        page.row("Moon Phases").itemAt(0).performClick()
        val story = screen<Fragment>(R.id.navigation_knowledge_detail_fragment)
        val title = story.find<TextView>(R.id.itemTitle)
        // The story opens on its first page, and the indicators layout has one child per page, so
        // two here.
        waitUntil { title.text == "The dark moon" }
        assertEquals(2, story.find<ViewGroup>(R.id.indicatorsLayout).childCount)
        // A tap on the right quarter of the screen moves to the next page, and a tap on the left
        // quarter moves back.
        tapSide(story.requireView(), right = true)
        waitUntil { title.text == "Seeds" }
        tapSide(story.requireView(), right = false)
        waitUntil { title.text == "The dark moon" }

        val favorite = story.find<ImageView>(R.id.ivFavorite)
        favorite.performClick()
        // The tap must reach the backend, leaving exactly k01 in the user's favourites, and the
        // icon turns to its favourited form.
        waitUntil { serverFavorites() == listOf("k01") }
        assertTrue(favorite.shows(R.drawable.favorited_icon))

        story.find<View>(R.id.shareButton).performClick()
        var shared: Intent? = null
        // Each call to nextStartedActivity removes the activity it returns, so anything started
        // before the chooser is dropped while waiting. The shared text sits in the chooser's
        // wrapped EXTRA_INTENT.
        waitUntil {
            shared = shadowOf(activity).nextStartedActivity
            shared?.action == Intent.ACTION_CHOOSER
        }
        val text = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Worth a read: What is a new moon?"))
    }

    @Test
    fun e4_watchVideoWithRelatedVideosAndPlayerGetsItsId() {
        val page = openKnowledgeTab()
        page.row("Videos").itemAt(0).performClick()
        val video = screen<Fragment>(R.id.navigation_knowledge_video_fragment)
        waitUntil { video.find<TextView>(R.id.tvTitle).text == "New moon meditation" }
        assertEquals("A short guided practice for the new moon.", video.find<TextView>(R.id.tvDescription).text)
        assertEquals("Videos", video.find<TextView>(R.id.tvKnowledgeText).text)
        val related = video.find<RecyclerView>(R.id.rvVideos)
        // At least five related videos are listed, and the first of them is the opened video
        // itself.
        waitUntil { related.count() >= 5 }
        assertEquals("New moon meditation", related.itemAt(0).findViewById<TextView>(R.id.tv_title).text)

        // The player must be told to load this item's video id.
        assertTrue(playerLoads(video).contains("loadVideo('moonVideo01'"))

        // The title's favourite button puts k12 on the backend and shows the large favourited
        // icon.
        video.find<ImageView>(R.id.ivFavoriteTitle).performClick()
        waitUntil { serverFavorites() == listOf("k12") }
        assertTrue(video.find<ImageView>(R.id.ivFavoriteTitle).shows(R.drawable.favorited_icon_big))
    }

    /** Plays the part of the network and of the player page's script, and gives what the player was last told. */
    private fun playerLoads(screen: Fragment): String {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        var web: WebView? = null
        // Searches depth first for the first WebView inside the player view, including the view
        // itself.
        fun View.findWeb(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findWeb() } }
        // Polls until both the WebView and its registered YouTubePlayerBridge interface exist,
        // since the bridge is cast and called right after this wait.
        waitUntil {
            web = screen.find<View>(R.id.youtubePlayer).findWeb()
            web?.let { shadowOf(it).getJavascriptInterface("YouTubePlayerBridge") } != null
        }
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // Calls the bridge in the order the player page reports: the iframe API first, then ready.
        // The wait that follows ends only when the shadow WebView's last loaded URL contains a
        // loadVideo call.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        waitUntil { shadowOf(web).lastLoadedUrl?.contains("loadVideo") == true }
        return shadowOf(web).lastLoadedUrl
    }

    @Test
    fun e4_playlistShowsItsVideosAndPlayAllPlaysTheFirst() {
        val page = openKnowledgeTab()
        val videos = page.row("Videos")
        // Showing item 4 makes the Videos row load its next page, taking it from five items to
        // seven. Item 6 is a playlist, which the screen receives as knowledgeType "playlist".
        videos.itemAt(4)
        waitUntil { videos.count() == 7 }
        videos.itemAt(6).performClick()
        val playlist = screen<Fragment>(R.id.navigation_knowledge_video_fragment)
        assertEquals("playlist", destinationArg("knowledgeType"))
        waitUntil { playlist.find<TextView>(R.id.tvTitle).text == "A month with the moon" }
        val list = playlist.find<RecyclerView>(R.id.rvVideos)
        // The playlist screen lists the playlist's three videos, and the second one is "Reading
        // the moon calendar".
        waitUntil { list.count() == 3 }
        assertEquals("Reading the moon calendar", list.itemAt(1).findViewById<TextView>(R.id.tv_title).text)

        // Play all sets the title to the first video straight away, so the assertion needs no
        // wait; the player then receives that video's id.
        playlist.find<View>(R.id.clPlayAll).performClick()
        assertEquals("New moon meditation", playlist.find<TextView>(R.id.tvTitle).text)
        assertTrue(playerLoads(playlist).contains("loadVideo('moonVideo01'"))
    }

    @Test
    fun e5_favouriteFromListShowsInFavouritesRowAndUnfavouriteFromSeeAll() {
        val page = openKnowledgeTab()
        val item = page.row("Moon Phases").itemAt(1)
        // Reads the count shown before the tap, so the later checks compare with it rather than
        // with a fixed number.
        val count = item.findViewById<TextView>(R.id.tvFavCount).text.toString().toInt()
        item.findViewById<View>(R.id.ivFavorite).performClick()
        waitUntil { serverFavorites() == listOf("k02") }

        // A My Favorites row appears once the backend holds k02, listing only that item.
        val favorites = page.row("My Favorites")
        waitUntil { favorites.count() == 1 }
        assertTrue(favorites.itemAt(0).texts().contains("The waxing crescent"))
        val moon = page.row("Moon Phases").itemAt(1)
        assertEquals("${count + 1}", moon.findViewById<TextView>(R.id.tvFavCount).text)
        assertTrue(moon.findViewById<ImageView>(R.id.ivFavorite).shows(R.drawable.favorited_icon))
        // My Favorites is now the first row, so See all on row 0 opens it instead of Moon Phases.
        page.categories().itemAt(0).findViewById<View>(R.id.tvSeeAll).performClick()
        val seeAll = screen<Fragment>(R.id.navigation_knowledge_see_all_fragment)
        assertEquals("My Favorites", seeAll.find<TextView>(R.id.title).text)
        val list = seeAll.find<RecyclerView>(R.id.recyclerview)
        waitUntil { list.count() == 1 }
        list.itemAt(0).findViewById<View>(R.id.ivFavorite).performClick()
        waitUntil { serverFavorites().isEmpty() }
        // The item view is fetched again on every check, because the row may rebind its holders
        // after the change. Both the original count and the plain icon must come back.
        waitUntil {
            val again = page.row("Moon Phases").itemAt(1)
            again.findViewById<TextView>(R.id.tvFavCount).text == "$count" &&
                again.findViewById<ImageView>(R.id.ivFavorite).shows(R.drawable.fav_icon)
        }
    }

    @Test
    fun e6_notificationOpensTheKnowledgeItemById() {
        // The extras carry a category, item id and type. The app must open the video screen for
        // k12 and ask the backend whether k12 is premium.
        app = launchApp(knowledgeIntent("k12", "video"))
        activity = app.get()
        screen<Fragment>(R.id.navigation_knowledge_video_fragment)
        assertEquals("k12", destinationArg("itemId"))
        assertTrue(requestsTo("api/v1/knowledgeIsPremium/k12") > 0)
    }

    /**
     * Builds an explicit MainActivity intent with category "knowledge", itemId and type as extras.
     */
    private fun knowledgeIntent(id: String, type: String) = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("category", "knowledge").putExtra("itemId", id).putExtra("type", type)

    @Test
    fun e6_premiumItemByIdOpensPaywallWhileAppRuns() {
        // With the app already running, the same kind of intent for k04 must end on the paywall.
        start()
        app.tapOpens(knowledgeIntent("k04", "story"), R.id.navigation_paywall_madduck_fragment)
    }

    @Test
    fun rule_pagingEndsWithTheServersShortPage() {
        val page = openKnowledgeTab()
        val moon = page.row("Moon Phases")
        // The row pages by skip. The first request filled five items, so the next asks from skip=5
        // and gets two, for seven in all. A page shorter than five ends paging, so reaching the
        // end again, even after going back to the top, must send no skip=7 request.
        moon.itemAt(4)
        waitUntil { moon.count() == 7 }
        moon.itemAt(6)
        moon.itemAt(0)
        moon.itemAt(6)

        page.find<EditText>(R.id.etSearch).setText("moon")
        val results = page.find<RecyclerView>(R.id.rvSearch)
        // Search pages the same way: ten results, then six more once the last is shown. A second
        // trip to the end must not ask for that page again, so page=1 is requested exactly once.
        waitUntil { results.count() == 10 }
        results.itemAt(9)
        waitUntil { results.count() == 16 }
        results.itemAt(0)
        results.itemAt(15)
        // A new keyword replaces the list with its three results. The request counts are checked
        // only after this, so the earlier lists had every chance to send extra requests.
        page.find<EditText>(R.id.etSearch).setText("full")
        waitUntil { results.count() == 3 }
        assertEquals(1, requestsTo("categoryId=c1&version=5.6&skip=5"))
        assertEquals(0, requestsTo("categoryId=c1&version=5.6&skip=7"))
        assertEquals(1, requestsTo("keyword=moon&language=en&page=1"))
    }

    @Test
    fun rule_searchIsDebouncedAndBlankTextShowsCategoriesWithoutRequest() {
        val page = openKnowledgeTab()
        val search = page.find<EditText>(R.id.etSearch)
        // Four texts set in quick succession must lead to a single search request, whose results
        // are the three for "full".
        for (text in listOf("f", "fu", "ful", "full")) search.setText(text)
        val results = page.find<RecyclerView>(R.id.rvSearch)
        waitUntil { results.count() == 3 }
        assertEquals(1, requestsTo("api/v1/knowledge/search"))

        // A keyword with no matches still sends its own request and empties the results list.
        search.setText("zzz")
        waitUntil { requestsTo("keyword=zzz") == 1 }
        waitUntil { results.count() == 0 }
        // Text made only of spaces brings back the categories and hides the results without a
        // third search request.
        search.setText("  ")
        waitUntil { page.categories().visibility == View.VISIBLE }
        assertEquals(View.GONE, results.visibility)
        assertEquals(2, requestsTo("api/v1/knowledge/search"))
    }

    @Test
    fun rule_favouriteStateComesFromTheServerAndATapFlipsIt() {
        val page = openKnowledgeTab()
        // Marks k03 as a favourite directly on the backend, without the app, then restarts the
        // activity. The app must fetch the favourite ids again, making more favoriteIds requests
        // than before, and KnowledgeUtil must then report k03 as a favourite.
        server("api/v1/knowledge/favorite?userId=${userId()}&knowledgeId=k03")
        val syncs = requestsTo("api/v1/knowledge/favoriteIds")
        app.pause().stop().restart().start().resume()
        waitUntil { requestsTo("api/v1/knowledge/favoriteIds") > syncs && KnowledgeUtil.isItemFavorite(activity, "k03") }
        // The story opened here must show the favourited icon from the fetched ids. Tapping it
        // removes the favourite: the backend list empties, and no favorite request is ever sent.
        page.row("Moon Phases").itemAt(2).performClick()
        val story = screen<Fragment>(R.id.navigation_knowledge_detail_fragment)
        val favorite = story.find<ImageView>(R.id.ivFavorite)
        waitUntil { favorite.shows(R.drawable.favorited_icon) }
        favorite.performClick()
        waitUntil { serverFavorites().isEmpty() }
        assertTrue(favorite.shows(R.drawable.fav_icon))
        assertEquals(0, requestsTo("api/v1/knowledge/favorite?"))
    }
}

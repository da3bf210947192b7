package com.evviren.mooncalendar.app.background

import android.Manifest
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.*
import com.evviren.mooncalendar.app.AppTestRunner
import com.evviren.mooncalendar.app.FakePlay
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.StubBackend
import com.evviren.mooncalendar.app.core.BillingClientImpl
import com.evviren.mooncalendar.app.core.BillingProduct
import com.evviren.mooncalendar.app.core.isOrderValidatedOnServer
import com.evviren.mooncalendar.app.currentDestinationId
import com.evviren.mooncalendar.app.currentScreen
import com.evviren.mooncalendar.app.firebase.FcmMessagingService
import com.evviren.mooncalendar.app.launchApp
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.navHost
import com.evviren.mooncalendar.app.purchase
import com.evviren.mooncalendar.app.tapOpens
import com.evviren.mooncalendar.app.ui.calendar.CalendarFragment
import com.evviren.mooncalendar.app.ui.guidance.GuidanceFragment
import com.evviren.mooncalendar.app.ui.healing.HealingFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeUtil
import com.evviren.mooncalendar.app.ui.main.MainFragment
import com.evviren.mooncalendar.app.ui.meditate.MeditateUtil
import com.evviren.mooncalendar.app.ui.notification.NotificationViewModel
import com.evviren.mooncalendar.app.ui.practice.PracticeFragment
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.NotificationUtil
import com.evviren.mooncalendar.app.util.S3UploadUtil
import com.evviren.mooncalendar.app.useFakePlay
import com.evviren.mooncalendar.app.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import java.util.regex.Pattern
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class BackgroundJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned only by start(); activity and the lifecycle helpers read it, so they can run only
     * after a test has started the app.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * A fresh id for each test instance, so the records this test leaves in the stub server's
     * shared user and device maps are keyed apart from other tests'.
     */
    private val device = "bg-" + UUID.randomUUID()
    /**
     * Reflective handle on DeviceUtil's deviceId; setUp and tearDown call set with a null
     * receiver, which works only while that field is static.
     */
    private val deviceIdField = DeviceUtil::class.java.getDeclaredField("deviceId").apply { isAccessible = true }
    /**
     * Under Robolectric this is shadowed, so shadowOf(notifications) lists every notification the
     * app posted.
     */
    private val notifications get() = app.getSystemService(NotificationManager::class.java)
    /**
     * Built on the first push or onNewToken call, and created so that its onCreate runs before
     * either method.
     */
    private val service by lazy { Robolectric.buildService(FcmMessagingService::class.java).create().get() }
    /**
     * Read from the stored preferences on every access; it stays null until the app has stored the
     * user it got from the server.
     */
    private val userId get() = MemoryCachedPrefHelder.getString(app, "userId", null)
    /** The base URL other sandboxes' stub server set; a test in a sandbox of its own (H3) starts another one. */
    private val baseUrl = System.getProperty("api.base.url")

    /** What OkHttp logs of the app's requests: "--> POST http://.../api/...", headers, the body. */
    private val log = CopyOnWriteArrayList<String>()
    /**
     * Appends the message of each record that reaches the root logger and skips records without
     * one; sent() and body() search these lines, which can arrive from the app's network threads
     * while the test thread reads them.
     */
    private val logHandler = object : Handler() {
        override fun publish(record: LogRecord) { record.message?.let { log += it } }
        override fun flush() {}
        override fun close() {}
    }

    /**
     * Runs before each test, so the device id and logging are in place before the app starts.
     */
    @Before
    fun setUp() {
        // Set before launch so the app's first requests already carry this test's device id.
        deviceIdField.set(null, device)
        // OkHttp logs request bodies only where its log tag is set to debug (setprop log.tag.OkHttp DEBUG).
        ShadowLog.setLoggable("OkHttp", Log.DEBUG)
        // Attached to the root logger, so records of any logger that passes them up to its parent
        // land in log.
        Logger.getLogger("").addHandler(logHandler)
    }

    @After
    fun tearDown() {
        // Ends the app's collectors of the shared event bus before the next test.
        if (::controller.isInitialized) listOf({ controller.pause() }, { controller.stop() }, { controller.destroy() }).forEach { runCatching(it) }
        // Runs main-thread work posted during destroy before the next test starts.
        ShadowLooper.idleMainLooper()
        Logger.getLogger("").removeHandler(logHandler)
        // Removes by identity the route serverValidatesPurchases inserted; the route list belongs
        // to the shared stub server and would otherwise keep answering purchases in later tests.
        validation?.let { route -> routes().removeIf { it === route } }
        // Several tests set or depend on this stored flag, so each test starts with it cleared.
        AppUtil.setHasYearlySub(app, false)
        deviceIdField.set(null, null)
        // Only the screenshot test points uploads at the stub server.
        System.clearProperty("s3.endpoint")
        // Restores the URL read when this test instance was built, in case a test changed it.
        baseUrl?.let { System.setProperty("api.base.url", it) }
    }

    // P1: a data message is posted on its category's channel, and its tap opens the item; a new
    // token reaches the server once.
    @Test
    fun p1_pushMessageIsPostedOnItsCategorysChannelAndItsTapOpensTheItem() {
        // Granted before start, so the service is allowed to post.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        start()
        awaitMain()
        // A data message only: title, body, sound and category are top-level keys, and the item to
        // open travels as a JSON payload.
        push("title" to "New story", "body" to "Read it", "sound" to "silent", "category" to "knowledge",
            "payload" to """{"navTo":"knowledge","itemId":"k01","type":"story"}""")
        // Waits until a notification with this title shows up among those posted.
        val posted = posted("New story")
        // The channel id is looked up in the stored preferences for the category, and the posted
        // notification must use that same channel.
        val channel = NotificationUtil.getChannelIdFromPref(app, "knowledge")
        assertEquals(channel, posted.channelId)
        assertEquals(app.getString(R.string.title_knowledge), notifications.getNotificationChannel(channel).name)
        assertEquals("Read it", posted.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the Intent wrapped in the PendingIntent, so its extras show what a tap
        // will deliver to MainActivity.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertTrue(shadowOf(posted.contentIntent).isImmutable)
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // The category comes from the message, while itemId and type come from the payload JSON.
        assertEquals(listOf("knowledge", "k01", "story"), listOf("category", "itemId", "type").map { tap.getStringExtra(it) })
        // tapOpens delivers the intent, waits for the destination and returns its arguments; the
        // itemId must survive the whole route.
        assertEquals("k01", controller.tapOpens(tap, R.id.navigation_knowledge_detail_fragment)?.getString("itemId"))

        val token = "token-$device"
        // The same token is delivered twice, and the request count below checks that it was sent
        // only once.
        service.onNewToken(token)
        service.onNewToken(token)
        waitUntil { AndroidUtil.getFcmToken(app) == token }
        assertEquals(token, stubUser().field("pushToken"))
        // Gives a possible second request time to be logged before counting.
        pause(500)
        assertEquals(1, sent("api/v1/deviceToken"))
    }

    // P1 rules: each category has its own channel, others the default one without a category
    // extra; each notification's tap keeps its own extras; nothing is posted without the
    // notification permission.
    @Test
    fun pushChannelFollowsTheCategoryAndNothingIsPostedWithoutThePermission() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        start()
        val categories = listOf("guidance", "healing", "sleep", "news")
        // Four pushes, one per category; "news" has no channel of its own.
        categories.forEach { push("title" to it, "category" to it) }
        for (category in categories) {
            val posted = posted(category)
            // Categories without a channel fall back to the "default" type.
            val type = if (category == "news") "default" else category
            assertEquals(NotificationUtil.getChannelIdFromPref(app, type), posted.channelId)
            assertEquals(app.getString(NotificationUtil.getChannelNameRes(type)), notifications.getNotificationChannel(posted.channelId).name)
            // takeIf yields null for "news", so its tap must carry no category extra.
            assertEquals(category.takeIf { it != "news" }, shadowOf(posted.contentIntent).savedIntent.getStringExtra("category"))
        }
        // Revoked after the four posts, so the count stays at four only if the fifth push is
        // dropped.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("title" to "Denied", "category" to "sleep")
        // The negative check needs a fixed wait, because nothing appears to poll for.
        pause(1000)
        assertEquals(4, shadowOf(notifications).allNotifications.size)
    }

    // P1 sound: a push with the default sound is posted on a channel with the downloaded sound,
    // and the next push of that category too.
    @Test
    fun soundPushIsPostedWithTheDownloadedSoundAndTheNextOneToo() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        start()
        push("title" to "Chime", "sound" to "default", "category" to "healing")
        val channel = posted("Chime").channelId
        // The channel's sound is the URI of the downloaded file, and the file must be non-empty,
        // so the download finished before the post.
        assertEquals(FileExtensions.getNotificationDefaultSoundUri(app), notifications.getNotificationChannel(channel).sound)
        assertTrue(FileExtensions.getDefaultNotificationSoundFile(app).length() > 0)
        push("title" to "Chime again", "sound" to "default", "category" to "healing")
        // A second push of the same category reuses that channel.
        assertEquals(channel, posted("Chime again").channelId)
    }

    // P2: a tap opens its item on a cold start and in the running app, a premium one the paywall.
    @Test
    fun p2_notificationTapsOpenTheirItemOnAColdStartAndInTheRunningApp() {
        // Launching with a tap intent stands for a cold start from a notification.
        start(tap("knowledge", "k01", "story"))
        at(R.id.navigation_knowledge_detail_fragment)
        assertEquals("k01", (activity.currentScreen as KnowledgeDetailFragment).itemId)
        // Delivered to the running activity; a healing item opens its play sheet.
        controller.tapOpens(tap("healing", "h1"), R.id.navigation_healing_play_sheet)
        // k04 without the stored flag lands on the paywall destination.
        controller.tapOpens(tap("knowledge", "k04", "story"), R.id.navigation_paywall_madduck_fragment)
    }

    // P2 rules: sleep and guidance switch to their tab and page; a video item opens its player;
    // premium items open for a subscriber only.
    @Test
    fun tapsSwitchToTheCategorysTabAndPremiumItemsOpenOnlyForSubscribers() {
        // Billing unavailable: the start-up check clears the flag and shows the error toast (see
        // the wait below).
        start(play = FakePlay(available = false))
        val main = awaitMain()
        val navView = main.find<BottomNavigationView>(R.id.navView)
        // Goes to onNewIntent of the running activity, as a tap with the single-top flags does.
        controller.newIntent(tap("sleep"))
        waitUntil(message = { "sleep page" }) {
            // "sleep" means the healing tab and its pager page 2.
            navView.selectedItemId == R.id.navigation_healing && main.child<HealingFragment>()?.find<ViewPager2>(R.id.viewPager)?.currentItem == 2
        }
        controller.newIntent(tap("guidance"))
        waitUntil(message = { "guidance page" }) {
            // "guidance" means the practice tab and its pager page 1.
            navView.selectedItemId == R.id.navigation_practice && main.child<PracticeFragment>()?.find<ViewPager2>(R.id.viewPager)?.currentItem == 1
        }
        // A "video" type opens the video destination rather than the detail screen.
        controller.tapOpens(tap("knowledge", "k12", "video"), R.id.navigation_knowledge_video_fragment)
        controller.tapOpens(tap("healing", "h6"), R.id.navigation_paywall_madduck_fragment)
        // The stored flag, once the start-up check (billing unavailable here) has run.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.google_play_connection_availability_error) }
        // Set only after the toast, so the start-up check cannot clear it again before the tap.
        AppUtil.setHasYearlySub(app, true)
        controller.tapOpens(tap("knowledge", "k04", "story"), R.id.navigation_knowledge_detail_fragment)
    }

    // In-app notification rows of a guidance card open that card's page.
    @Test
    fun inboxGuidanceRowOpensItsOwnCard() {
        start()
        val main = awaitMain()
        // The reminder request below needs the user id the app got at start-up.
        waitUntil { userId != null }
        // Posted straight to the stub server, so the user has a guidance reminder and the inbox
        // has something to list.
        server("api/v1/reminder/set", """{"userId":"$userId","category":"guidance","hour":0,"minute":0,"userTimeZone":0}""")
        main.find<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_practice
        waitUntil { main.child<PracticeFragment>()?.view != null }
        // Page 1 of the practice pager holds GuidanceFragment.
        main.child<PracticeFragment>()!!.find<ViewPager2>(R.id.viewPager).currentItem = 1
        lateinit var cards: ViewPager2
        // Captures the card pager once its adapter is attached; before that the pages don't exist.
        waitUntil { main.child<PracticeFragment>()?.child<GuidanceFragment>()?.find<ViewPager2>(R.id.vpCards)?.also { cards = it }?.adapter != null }
        // Moved off page 0, so the return to 0 below can only come from the row's click.
        cards.currentItem = 1
        main.child<PracticeFragment>()!!.find<View>(R.id.toolBar).findViewById<View>(R.id.notificationIcon).performClick()
        at(R.id.navigation_notification_fragment)
        val inbox = activity.currentScreen!!
        val list = inbox.find<RecyclerView>(R.id.recyclerNotify)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Index of the first inbox entry that navigates to the guidance affirmation; the same
        // index is used as the adapter position.
        val row = ViewModelProvider(inbox)[NotificationViewModel::class.java].allNotificationData.indexOfFirst { it.navTo == "guidanceAffirmation" }
        list.scrollToPosition(row)
        // findViewHolderForAdapterPosition returns null until the scrolled-to row is laid out.
        waitUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Page 0 holds the affirmation card (GuidanceFragment.mapToCardList).
        waitUntil(message = { "card ${cards.currentItem}" }) { activity.currentDestinationId == R.id.navigation_main_fragment && cards.currentItem == 0 }
    }

    // P3: the start-up check finds Play's purchase, the server validates it, the flag is stored
    // and the app says the subscription started.
    @Test
    fun p3_startUpPurchaseCheckValidatesOnTheServerAndStoresTheFlag() {
        // Play owns one monthly purchase; the assertions below expect its token to be "token-"
        // followed by the order id.
        val play = FakePlay(purchase("GPA.m-$device", BillingProduct.NEW_MONTHLY_SUB))
        // Installed before start, so the start-up check's validation request reaches this route.
        serverValidatesPurchases()
        start(play = play)
        waitUntil(message = { "flag" }) { AppUtil.hasYearlySub(app) }
        // single() also fails if the purchase was validated more than once.
        val request = validated.single()
        assertEquals(device, request["deviceId"].asString)
        assertEquals("token-GPA.m-$device", request["purchaseToken"].asString)
        assertEquals(BillingProduct.NEW_MONTHLY_SUB.productId, request["subscriptionId"].asString)
        // The order id is recorded as validated, which later start-ups use to skip it.
        assertTrue(isOrderValidatedOnServer(app, "GPA.m-$device"))
        waitUntil { activity.findViewById<TextView>(R.id.notificationTitle).text == app.getString(R.string.your_subscription_started_title) }
        // Acknowledgement to Play comes after the server accepted the purchase.
        waitUntil { play.acknowledged == listOf("token-GPA.m-$device") }
    }

    // P3 rules: a pending purchase clears the flag; a purchased lifetime product is validated
    // under productId and sets it; a validated order is not sent again; a purchase made in the
    // app is validated too; purchase errors say what to do.
    @Test
    fun eachStartAndPurchaseChecksWhichPurchaseHoldsTheFlag() {
        // Set beforehand, so the wait below proves a pending purchase clears it.
        AppUtil.setHasYearlySub(app, true)
        val play = FakePlay(purchase("GPA.p-$device", BillingProduct.LIFETIME_SUB, pending = true))
        serverValidatesPurchases()
        start(play = play)
        waitUntil(message = { "flag cleared" }) { !AppUtil.hasYearlySub(app) }
        // Replaces what Play reports; the restart runs the check again against this list.
        play.owned = listOf(purchase("GPA.l-$device", BillingProduct.LIFETIME_SUB))
        restart()
        waitUntil(message = { "flag" }) { AppUtil.hasYearlySub(app) }
        assertEquals(BillingProduct.LIFETIME_SUB.productId, validated.single()["productId"].asString)
        // A lifetime product is sent under productId, never under subscriptionId.
        assertFalse(validated.single().has("subscriptionId"))
        // Snapshot of Play queries, so the next wait can tell that a fresh check ran.
        val queries = play.queries.get()
        restart()
        // Two more queries show that the restart's check ran again.
        waitUntil { play.queries.get() >= queries + 2 }
        pause(500)
        // Still one: the order validated earlier is not sent to the server a second time.
        assertEquals(1, validated.size)

        // Calls the billing client's purchase listener directly, as Play would after a purchase
        // flow.
        val billing = activity.billingClientApi as BillingClientImpl
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), listOf(purchase("GPA.y-$device", BillingProduct.NEW_YEARLY_SUB)))
        // A purchase made in the app goes to the same validation route, here as the second body.
        waitUntil(message = { "purchase" }) { validated.size == 2 }
        assertEquals(BillingProduct.NEW_YEARLY_SUB.productId, validated[1]["subscriptionId"].asString)
        // ITEM_ALREADY_OWNED points the user to restoring the purchase.
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.you_can_restore_your_purchase) }
        // A cancelled purchase shows the general purchase error.
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.an_error_occurred_while_purchase) }
    }

    // P3: without Google Play the stored flag is cleared and the user is told.
    @Test
    fun p3_billingUnavailableClearsTheStoredFlag() {
        AppUtil.setHasYearlySub(app, true)
        start(play = FakePlay(available = false))
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.google_play_connection_availability_error) }
        // Read with a default of true, so false proves the flag was written as false rather than
        // simply missing.
        assertFalse(MemoryCachedPrefHelder.getBoolean(app, "HAS_YEARLY_SUB", true))
    }

    // P4: the start-up sync sends the device and its permissions and stores the config, the user,
    // the new-item counts and the favourites the server keeps.
    @Test
    fun p4_startUpSyncStoresWhatTheServerKeepsAndSendsThePermissions() {
        // Registers this device on the stub server before launch and takes the id of the user it
        // returns.
        val user = server("api/v1/check", """{"deviceId":"$device"}""")!!["user"].asJsonObject["id"].asString
        // A plain GET marks k02 as a favourite on the server, so the sync must bring it into the
        // app.
        URL(StubBackend.server.baseUrl() + "api/v1/knowledge/favorite?userId=$user&knowledgeId=k02").readText()
        start()
        awaitMain()
        waitUntil(message = { "favourite" }) { KnowledgeUtil.isItemFavorite(app, "k02") }
        assertEquals(user, userId)
        // The stored privacy URL must equal what the stub's config endpoint returns for this
        // platform and version.
        assertEquals(server("api/v1/settings/generalConfig?platform=Android&version=5.6")!!["privacyURL"].asString,
            MemoryCachedPrefHelder.getString(app, "privacyURL", null))
        assertTrue(MemoryCachedPrefHelder.getString(app, "user", null)!!.contains(user))
        // The new-item counts the server reports with empty id lists are the values the app must
        // store.
        val counts = server("api/v1/settings/new?knowledgeIds=&healingIds=&sleepSceneIds=&language=en")!!
        waitUntil { KnowledgeUtil.getNewItemCount(app) == counts["knowledgeCount"].asInt }
        assertEquals(counts["healingCount"].asInt, MeditateUtil.getNewItemCount(app))
        // The stub's device record keyed by this test's id; the local val hides the field of the
        // same name.
        val device = (api.field("devices") as Map<*, *>)[device] as JsonObject
        assertEquals(listOf("Android", "5.6", "en"), listOf("platform", "version", "language").map { device[it].asString })
        waitUntil { stubUser().field("permissions") != null }
        assertEquals(JsonParser.parseString("""{"camera":false,"notifications":true,"media":true}"""), stubUser().field("permissions"))
    }

    // P5: back in the foreground, the calendar fetches its days again.
    @Test
    fun p5_backInTheForegroundTheCalendarFetchesItsDaysAgain() {
        // Robolectric keeps ProcessLifecycleOwner, and androidx.startup attaches it to the first test's
        // application only: it starts here as in a new process.
        with(ProcessLifecycleOwner.get()) {
            // Resets the owner's private counters and flags and moves it back to CREATED, then
            // calls its attach method with this application, so it registers on this test's
            // application.
            listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
                .forEach { (name, value) -> javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value) }
            (lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
            // single() fails unless exactly one declared method starts with "attach".
            javaClass.declaredMethods.single { it.name.startsWith("attach") }.apply { isAccessible = true }.invoke(this, app)
        }
        start()
        val main = awaitMain()
        // Waits for the first fetch and keeps its count as the baseline.
        waitUntil { main.child<CalendarFragment>() != null && sent("api/v2/calendar/calendarDays") > 0 }
        val fetched = sent("api/v2/calendar/calendarDays")
        controller.pause().stop()
        // Going to the background marks the calendar as needing a refresh.
        waitUntil(message = { "backgrounded" }) { main.child<CalendarFragment>()!!.needDataRefresh }
        controller.restart().resume()
        // A count above the baseline proves that coming back triggered another fetch.
        waitUntil(message = { "refetch" }) { sent("api/v2/calendar/calendarDays") > fetched }
    }

    // P6: cached media and the stored entry of a healing item the server no longer lists go.
    @Test
    fun p6_cachedMediaOfAHealingItemTheServerDroppedIsRemoved() {
        // Builds one stored healing entry with its audio and background URLs.
        val entry = { id: String -> """{"id":"$id","audioUrl":"http://cdn/$id.wav","backgroundUrl":"http://cdn/$id-bg.png"}""" }
        // Seeds the stored list with an item the server no longer lists and one it still does.
        MemoryCachedPrefHelder.setString(app, "KEY_HEALING_ITEM_LIST", """{"prefItems":[${entry("gone")},${entry("h1")}]}""")
        // Writes a cached background and audio file for each item, creating their folders first.
        val files = listOf("gone", "h1").associateWith { id ->
            listOf(MeditateUtil.getHealingItemBgPath(app, id), MeditateUtil.getHealingItemAudioPath(app, "$id.wav"))
                .onEach { it.parentFile!!.mkdirs(); it.writeText("cached") }
        }
        start()
        // Opening the healing tab makes the app load the server's list and compare it with the
        // stored one.
        awaitMain().find<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_healing
        waitUntil(message = { "removed" }) { files.getValue("gone").none(File::exists) }
        assertTrue(files.getValue("h1").all(File::exists))
        val stored = MemoryCachedPrefHelder.getString(app, "KEY_HEALING_ITEM_LIST", null)!!
        assertFalse(stored.contains("\"gone\""))
        // h7 comes from the server's list, which replaced the stored one.
        assertTrue(stored.contains("\"h7\""))
    }

    // P6 knowledge: once the knowledge tab has its items, the media folder of an item the server no
    // longer lists goes, and a listed item's stays.
    @Test
    fun cachedMediaOfAKnowledgeItemTheServerDroppedIsRemoved() {
        // Seeds the stored knowledge ids with one the server drops and one it keeps.
        MemoryCachedPrefHelder.setObject(app, "KEY_KNOWLEDGE_ITEMS", arrayListOf("gone", "k01"))
        // Each item's background file is written; the assertions check its parent folder.
        val folders = listOf("gone", "k01").associateWith { KnowledgeUtil.getKnowledgeItemBgPath(app, it, it).apply { writeText("cached") }.parentFile!! }
        start()
        // Opening the knowledge tab loads the items and prunes the folders.
        awaitMain().find<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_knowledge
        waitUntil(message = { "removed" }) { !folders.getValue("gone").exists() }
        assertTrue(folders.getValue("k01").exists())
    }

    // P7: Android 13+ asks for the permission once; later, with notifications off, the app's own
    // dialog leads to the notification settings.
    @Test
    fun p7_pushPermissionIsAskedOnceThenTheAppsDialogLeadsToSettings() {
        start()
        // The system request is made once at start; the wait ends when Robolectric records it.
        waitUntil(message = { "request" }) { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // Notifications are turned off before the restart, so the app's own dialog appears instead
        // of the system prompt.
        shadowOf(notifications).setNotificationsEnabled(false)
        restart()
        waitUntil(message = { "dialog" }) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // Same object: the restart made no new system request.
        assertTrue(asked === shadowOf(activity).lastRequestedPermission)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSettings).performClick()
        // Drains the started activities and skips those whose action contains "PERMISSION", the
        // recorded permission requests, until the settings intent.
        val settings = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action != null && "PERMISSION" !in it.action!! }
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // Opening the settings also closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Either button closes the dialog and reports that once.
        var closed = 0
        // Called directly with a callback, to count how often closing is reported.
        NotificationUtil.checkAndShowNotificationPermission(activity) { closed++ }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNotNow).performClick()
        // Runs the work posted by the click before counting.
        ShadowLooper.idleMainLooper()
        assertEquals(1, closed)
    }

    // H1: the day card's screenshot is kept and uploaded, and the chooser's text ends in the link.
    @Test
    fun h1_sharedScreenshotIsUploadedAndTheChooserGoesOut() {
        // Points S3 uploads at the stub server, which records the stored objects.
        System.setProperty("s3.endpoint", StubBackend.server.baseUrl())
        start()
        val calendar = awaitMain().let { main -> waitUntil { main.child<CalendarFragment>()?.view != null }; main.child<CalendarFragment>()!! }
        val signs = calendar.find<ViewPager2>(R.id.vp_signs)
        waitUntil { (signs.adapter?.itemCount ?: 0) > 0 }
        lateinit var card: View
        // FragmentStateAdapter tags its fragments "f" followed by the item id; the test looks the
        // card up by the current position.
        waitUntil { calendar.childFragmentManager.findFragmentByTag("f${signs.currentItem}")?.view?.also { card = it } != null }
        card.findViewById<View>(R.id.iv_share).performClick()
        var chooser: Intent? = null
        // nextStartedActivity consumes one intent per call, so the loop keeps taking them until
        // the chooser appears.
        waitUntil(message = { "chooser" }) { shadowOf(activity).nextStartedActivity?.also { chooser = it }?.action == Intent.ACTION_CHOOSER }
        // The text sent through the chooser; its last line must be the share link.
        val text = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.substringAfterLast("\n").startsWith(app.getString(R.string.firebase_dynamic_link_release_domain)))
        // The screenshot is written to the app's external Pictures folder.
        assertTrue(app.getExternalFilesDir("Pictures")!!.listFiles()!!.any { it.length() > 0 })
        // On timeout the message shows the upload's failure exception, if there was one.
        waitUntil(message = { "upload: ${(calendar.s3UploadUtil.uploadState.value as? S3UploadUtil.UploadState.Failure)?.exception}" }) { (api.field("objects") as Map<*, *>).keys.any { "/images/screenShots/Image_" in it.toString() } }
    }

    // H2: the calendar and the horoscope report what was seen.
    @Test
    fun h2_calendarAndHoroscopeReportTheirContentToTheServer() {
        val consumed = { api.field("consumed") as Map<*, *> }
        // The stub server is shared across tests, so the horoscope count is compared with its
        // value before this test.
        val horoscopes = consumed()["horoscope|null"] as Int? ?: 0
        start()
        val main = awaitMain()
        // Searches the logged request bodies for a moonCalendar report for today.
        waitUntil(message = { "calendar" }) { body("\"type\":\"moonCalendar\"").any { "\"isToday\":true" in it } }
        assertTrue(body("\"type\":\"moonCalendar\"").first().contains("\"userId\":\"$userId\""))
        main.find<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_astrology
        // Opening the astrology tab must raise the horoscope count.
        waitUntil(message = { "horoscope" }) { (consumed()["horoscope|null"] as Int? ?: 0) > horoscopes }
    }

    // H3: a tab tap's events and the tab's screen view reach Firebase Analytics.
    @Test
    @Config(shadows = [FirebaseAnalyticsEvents::class])
    fun h3_tabTapEventsAndTheScreenViewReachFirebaseAnalytics() {
        // Static list filled by the shadow below; the checks only test membership, so entries from
        // earlier tests don't matter.
        val logged = FirebaseAnalyticsEvents.logged
        start()
        awaitMain().find<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_healing
        // The expected text is the Bundle's toString, as logEvent stores it.
        val screenView = "screen_view Bundle[{screen_class=${HealingFragment::class.java.name}, screen_name=HealingFragment}]"
        waitUntil(message = { "$logged" }) {
            // Both tap events and the screen view must be logged; their order is not checked.
            listOf("menu_tapped Bundle[{menu_order=2}]", "ac_click Bundle[{name=healing}]", screenView).all { it in logged }
        }
    }

    /**
     * FakePlay, if any, is installed before launch, so the app's billing client uses it from the
     * start.
     */
    private fun start(intent: Intent? = null, play: FakePlay? = null) {
        play?.let(::useFakePlay)
        controller = launchApp(intent)
    }

    /**
     * Backgrounds the activity and brings it back, which reruns the checks made at start or
     * resume.
     */
    private fun restart() {
        controller.pause().stop()
        controller.restart().resume()
    }

    private fun awaitMain(): MainFragment {
        at(R.id.navigation_main_fragment)
        return activity.currentScreen as MainFragment
    }

    /**
     * Waits until the destination matches and its fragment has a view, so callers can look up
     * views right away.
     */
    private fun at(destination: Int) = waitUntil(message = { "at ${activity.currentScreen}" }) {
        activity.currentDestinationId == destination && activity.currentScreen?.view != null
    }

    /**
     * The condition is never true, so waitUntil times out after ms; runCatching swallows the
     * timeout, leaving a plain wait.
     */
    private fun pause(ms: Long) = runCatching { waitUntil(ms) { false } }

    /**
     * The first child fragment of type T, or null while it isn't added yet.
     */
    private inline fun <reified T> androidx.fragment.app.Fragment.child(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * requireView throws if the fragment has no view yet; callers wait for it first.
     */
    private fun <V : View> androidx.fragment.app.Fragment.find(id: Int): V = requireView().findViewById(id)

    /** A notification's tap as it reaches MainActivity. */
    private fun tap(category: String, itemId: String? = null, type: String? = null) = Intent(app, MainActivity::class.java)
        .putExtra("category", category).putExtra("itemId", itemId).putExtra("type", type)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    /** Hands the app's messaging service a data message as FCM delivers it. */
    private fun push(vararg data: Pair<String, String>) = service.onMessageReceived(
        RemoteMessage(bundleOf("google.message_id" to "0:${UUID.randomUUID()}", "from" to "1234", *data))
    )

    /**
     * Polls the posted notifications for the first with this title; on timeout the message names
     * it.
     */
    private fun posted(title: String): Notification {
        var found: Notification? = null
        waitUntil(message = { "notification $title" }) {
            shadowOf(notifications).allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == title }?.also { found = it } != null
        }
        return found!!
    }

    /**
     * OkHttp prefixes request lines with "--> ", so this counts the requests whose line contains
     * the path.
     */
    private fun sent(path: String) = log.count { it.startsWith("--> ") && path in it }

    /**
     * Request bodies are the logged lines that start with a JSON object.
     */
    private fun body(marker: String) = log.filter { it.startsWith("{") && marker in it }

    /**
     * Talks to the stub server directly over HTTP: a GET, or a JSON POST when a body is given.
     */
    private fun server(path: String, body: String? = null): JsonObject? {
        val connection = URL(StubBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // Returns the response's "data" member, or null when it is missing or not an object.
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["data"] as? JsonObject
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses.
     */
    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /**
     * The stub server's in-memory state (users, devices, objects, consumed counts).
     */
    private val api get() = StubBackend.server.field("api")!!

    /**
     * Throws if the stub server holds no user under the stored userId.
     */
    private fun stubUser() = (api.field("users") as Map<*, *>)[userId]!!

    /**
     * The stub server's live route list; entries added here persist until tearDown removes them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun routes() = StubBackend.server.field("routes") as MutableList<Any>

    /**
     * The route added by serverValidatesPurchases, kept so tearDown can remove that exact object.
     */
    private var validation: Any? = null
    /**
     * Request bodies the validation route received, in order of arrival.
     */
    private val validated = CopyOnWriteArrayList<JsonObject>()

    /** The backend validates Play's purchases, as the real one does (test code only: the stub server refuses them). */
    private fun serverValidatesPurchases() {
        // A dynamic Proxy implements the stub's handler interface: each call records the request
        // body and answers with an active subscription.
        val handler = Class.forName("com.evviren.mooncalendar.stubserver.StubServer\$Handler")
        val answer = Proxy.newProxyInstance(handler.classLoader, arrayOf(handler)) { _, _, args ->
            validated += args[0].field("body") as JsonObject
            mapOf("androidSubscription" to mapOf("expiresDate" to "2099-01-01T00:00:00.000Z"))
        }
        // Builds a Route for POST requests matching the purchase path, using the proxy as its
        // handler.
        validation = Class.forName("com.evviren.mooncalendar.stubserver.StubServer\$Route").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance("POST", Pattern.compile("api/v1/purchase"), answer)
        // Inserted at index 0, ahead of the routes already in the list.
        routes().add(0, validation!!)
    }

    /**
     * A BillingResult with only the response code set, enough for onPurchasesUpdated.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
}

/** Robolectric's view of Firebase Analytics: the events the app logs there. */
@Implements(FirebaseAnalytics::class, isInAndroidSdk = false)
class FirebaseAnalyticsEvents {
    /**
     * Replaces FirebaseAnalytics.logEvent for tests that name this shadow in their Config.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        // Stored as the event name followed by the Bundle's toString.
        logged += "$name $params"
    }

    /**
     * Static, so the list persists across tests in the same sandbox and is never cleared.
     */
    companion object {
        val logged = CopyOnWriteArrayList<String>()
    }
}

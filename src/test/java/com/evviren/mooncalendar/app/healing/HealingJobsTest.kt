/*
 * Drives the healing screens (meditations, breathing exercises, and sleep sounds and scenes) end
 * to end under Robolectric and checks them against what the stub backend serves. Before each test,
 * a media info provider records every DataSource given to a shadow MediaPlayer into sources and
 * reports a 2000 ms duration. The same step clears the in-memory prefs map, so new marks and
 * played flags start empty. Each test launches the app through openHealing with a tab index: 0 for
 * meditations, 1 for breathing, 2 for sleep. It finds fragments by walking the whole fragment tree
 * and reads private players from screens by reflection. Expected lists are read straight from
 * StubBackend.server, and shared texts are taken from the chooser intent the app starts.
 */
package com.evviren.mooncalendar.app.healing

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.AppTestRunner
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.StubBackend
import com.evviren.mooncalendar.app.currentDestinationId
import com.evviren.mooncalendar.app.currentScreen
import com.evviren.mooncalendar.app.launchApp
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.navHost
import com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseMainDialog
import com.evviren.mooncalendar.app.ui.healing.FilterListFragment
import com.evviren.mooncalendar.app.ui.healing.HealingFragment
import com.evviren.mooncalendar.app.ui.meditate.MeditateFragment
import com.evviren.mooncalendar.app.ui.meditate.MeditateUtil
import com.evviren.mooncalendar.app.ui.sleep.SleepFragment
import com.evviren.mooncalendar.app.ui.sleep.SleepUtil
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.waitUntil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(AppTestRunner::class)
class HealingJobsTest {
    /**
     * Looked up again on every access, so it always refers to the current test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Tests check membership here to prove that a given URI reached some MediaPlayer.
     */
    private val sources = mutableListOf<DataSource>()

    @Before
    fun mediaFramework() {
        // Robolectric's MediaPlayer decodes nothing: each source it is handed lasts 2 s, as the server's meditation does.
        ShadowMediaPlayer.setMediaInfoProvider { sources += it; ShadowMediaPlayer.MediaInfo(2000, 0) }
        // Each test is a new app process: the prefs' in-memory copy starts empty, as the prefs do.
        MemoryCachedPrefHelder.memoryMap.clear()
    }

    @Test
    fun d1_meditationsFromServerWithNewMarksAndPremiumCheck() {
        val activity = openHealing(0)
        val list = meditations(activity)
        val server = serverHealings("recent")
        // Row 0 is the filter header showing the sort and language in effect; rows 1 to n are the
        // server's items in order.
        assertEquals(listOf("Recent", "English"), texts(row(list, 0)))
        assertEquals(server.map { it.str("translatedName") }, (1..server.size).map { row(list, it).text(R.id.name) })
        server.forEachIndexed { i, item ->
            assertEquals(View.VISIBLE, row(list, i + 1).findViewById<View>(R.id.newIcon).visibility)
            // Video items show their lock in a different view than audio items, so the view
            // checked depends on the item's type.
            val lock = row(list, i + 1).findViewById<View>(if (item.str("type") == "video") R.id.knowledgeLockIcon else R.id.healingLockIcon)
            // The item name is the failure message, so a failure names the item whose lock is
            // wrong.
            assertEquals(item.str("translatedName"), item["isPremium"].asBoolean, lock.visibility == View.VISIBLE)
        }
        // The 1 + offset skips the header row; clicking the first premium item must open the
        // paywall.
        row(list, 1 + server.indexOfFirst { it["isPremium"].asBoolean }).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_paywall_madduck_fragment }
    }

    @Test
    fun d2_playMeditationDownloadsAudioMarksPlayedAndShares() {
        val activity = openHealing(0)
        val list = meditations(activity)
        // Picks the first free audio item so the play sheet opens instead of the paywall.
        val item = serverHealings("recent").first { it.str("type") == "audio" && !it["isPremium"].asBoolean }
        val position = rowOf(list, item.str("translatedName"))
        row(list, position).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_healing_play_sheet }
        val sheet = activity.currentScreen!!.requireView()
        waitUntil { sheet.findViewById<View>(R.id.contentLayout).visibility == View.VISIBLE }
        // "00:02" is the 2000 ms duration that the media info provider gives every source.
        assertEquals("00:02", sheet.text(R.id.time))
        val audioUrl = item.str("audioUrl")
        // Before the download finishes, the sheet plays from the remote URL, so that URL's
        // DataSource must have been recorded.
        assertTrue(DataSource.toDataSource(context, Uri.parse(audioUrl)) in sources)
        // The test expects this item's audio under the name meditation.wav. It waits until the
        // file reaches the full size of the bytes read from the same URL, then compares the
        // contents.
        val file = MeditateUtil.getHealingItemAudioPath(context, "meditation.wav")
        val bytes = URL(audioUrl).readBytes()
        waitUntil { file.length() == bytes.size.toLong() }
        assertArrayEquals(bytes, file.readBytes())

        sheet.findViewById<View>(R.id.actionContent).performClick()
        // mediaPlayer is a private field of the sheet, read by reflection.
        val player = field(activity.currentScreen!!, "mediaPlayer") as MediaPlayer
        waitUntil { shadowOf(player).state == ShadowMediaPlayer.State.STARTED }
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.rewindButton).visibility)
        // Starting playback must already clear the item's new flag in the prefs.
        assertFalse(MeditateUtil.isItemNew(context, item.str("_id")))
        // With a 2 s source the shadow player completes, and the time label then shows the
        // completion string.
        waitUntil { sheet.text(R.id.time) == context.getString(R.string.healing_complete) }
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).state)

        sheet.findViewById<View>(R.id.shareButton).performClick()
        assertTrue(sharedText(activity).startsWith("I just meditated with ${item.str("translatedName")}\n"))
        sheet.findViewById<View>(R.id.closeButton).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment }
        // Back on the list, the same row must no longer show its new icon.
        assertEquals(View.GONE, row(list, position).findViewById<View>(R.id.newIcon).visibility)
    }

    @Test
    fun d3_videoMeditationHandsTheVideoIdToThePlayer() {
        val activity = openHealing(0)
        val list = meditations(activity)
        val item = serverHealings("recent").first { it.str("type") == "video" }
        row(list, rowOf(list, item.str("translatedName"))).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_healing_video_fragment }
        val screen = activity.currentScreen!!.requireView()
        assertEquals(item.str("translatedName"), screen.text(R.id.tvTitle))
        // The device reports its network, which the player waits for; the web view then loads the
        // YouTube iframe page. YouTube can't be reached here, so the test answers as the iframe does.
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // single() fails unless the screen's view tree holds exactly one WebView.
        val web = views(screen).filterIsInstance<WebView>().single()
        // The bridge is registered only once the player has seen the network, so the test waits
        // for it.
        waitUntil { shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") != null }
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge")
        // The bridge's type is not referenced here, so its callbacks are called by reflection.
        // They come in the iframe's order: API ready first, then player ready.
        bridge.javaClass.getMethod("sendYouTubeIFrameAPIReady").invoke(bridge)
        bridge.javaClass.getMethod("sendReady").invoke(bridge)
        // The video id is everything after "v=" in youtubeUrl; for example, "watch?v=abc" gives
        // "abc".
        val id = item.str("youtubeUrl").substringAfter("v=")
        // The player starts the video by loading a JavaScript call with start second 0.0; on
        // timeout the message prints the last URL the web view loaded.
        waitUntil(message = { "${shadowOf(web).lastLoadedUrl}" }) { shadowOf(web).lastLoadedUrl == "javascript:loadVideo('$id', 0.0)" }
    }

    @Test
    fun d4_breathingExerciseStepsWithSoundsHapticsAndShare() {
        val activity = openHealing(1)
        waitUntil { find<BreathingExerciseMainDialog>(activity)?.view != null }
        // item1 is the Relax exercise, the only free tile, as the next test shows.
        find<BreathingExerciseMainDialog>(activity)!!.requireView().findViewById<View>(R.id.item1).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_breathing_exercise_play_fragment }
        val play = activity.currentScreen!!
        val screen = play.requireView()
        // The background music is played by the screen's private mediaPlayer, which must loop.
        val background = field(play, "mediaPlayer") as MediaPlayer
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(background).state)
        assertTrue(background.isLooping)
        assertTrue("Relax" in texts(screen))

        screen.findViewById<View>(R.id.startContent).performClick()
        // After start, the first step shown is Inhale.
        waitUntil { screen.text(R.id.actionName) == "Inhale" }
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        // Each step starts with a 500 ms vibration and plays the step's raw sound, such as
        // breathein.
        assertEquals(500, vibrator.milliseconds)
        val breatheIn = Uri.parse("android.resource://${context.packageName}/${R.raw.breathein}")
        assertTrue(DataSource.toDataSource(context, breatheIn) in sources)
        // Zero-padded mm:ss strings of equal length compare in time order, so this waits until the
        // countdown is below 02:32.
        waitUntil(message = { texts(screen).toString() }) { screen.text(R.id.remainingTime) < "02:32" }

        // Turning sound off shows a toast and sets the background player's volume to 0.
        screen.findViewById<View>(R.id.soundContent).performClick()
        assertEquals(context.getString(R.string.breathing_exercise_sound_off), ShadowToast.getTextOfLatestToast())
        assertEquals(0f, shadowOf(background).leftVolume)
        screen.findViewById<View>(R.id.hapticContent).performClick()
        assertEquals(context.getString(R.string.breathing_exercise_haptic_off), ShadowToast.getTextOfLatestToast())
        // Haptics are off now, so the next step change must not start the vibrator.
        val step = screen.text(R.id.actionName)
        waitUntil { screen.text(R.id.actionName) != step }
        assertFalse(vibrator.isVibrating)

        screen.findViewById<View>(R.id.shareButton).performClick()
        assertTrue(sharedText(activity).startsWith("A breathing exercise that helps.\nRELAX\n"))
    }

    @Test
    fun breathing_onlyRelaxIsFreeWithoutSubscription() {
        val activity = openHealing(1)
        waitUntil { find<BreathingExerciseMainDialog>(activity)?.view != null }
        val tiles = find<BreathingExerciseMainDialog>(activity)!!.requireView()
        // Each tile's destination is recorded, then the back stack is popped to the main screen,
        // so every tile starts from the same place.
        val opened = listOf(R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6).map { tile ->
            tiles.findViewById<View>(tile).performClick()
            waitUntil { activity.currentDestinationId != R.id.navigation_main_fragment }
            activity.currentDestinationId.also {
                activity.navHost.navController.popBackStack()
                waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment }
            }
        }
        // Only the first tile opens the play screen; the other five lead to the paywall.
        assertEquals(listOf(R.id.navigation_breathing_exercise_play_fragment) + List(5) { R.id.navigation_paywall_madduck_fragment }, opened)
    }

    @Test
    fun d5_sleepSoundFromServerPlaysForTheChosenDuration() {
        val activity = openHealing(2)
        val list = sleepList(activity)
        val sounds = serverList("api/v1/sleepSounds?language=en", "sounds")
        // The sleep list holds three rows ahead of the scenes, so its count is scenes + 3; row 1
        // holds the nested sound list.
        assertEquals(serverList("api/v1/sleepScenes?language=en", "scenes").size + 3, list.adapter!!.itemCount)
        val soundRow = row(list, 1).findViewById<RecyclerView>(R.id.soundsRecyclerview)
        assertEquals(sounds.map { it.str("translatedName") }, sounds.indices.map { row(soundRow, it).text(R.id.name) })
        row(soundRow, 0).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_sleep_duration_fragment }
        val durations = activity.currentScreen!!.requireView()
        // option1 is expected to set 05:00.
        durations.findViewById<View>(R.id.option1).performClick()
        durations.findViewById<View>(R.id.continueButton).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_sleep_sound_play_fragment }
        val play = activity.currentScreen!!
        val screen = play.requireView()
        assertEquals(listOf(sounds[0].str("translatedName"), "05:00"), listOf(screen.text(R.id.title), screen.text(R.id.remainingTime)))
        // exoPlayer is read by reflection; at first its media item is the remote audio URL.
        val player = field(play, "exoPlayer") as ExoPlayer
        val audioUrl = sounds[0].str("audioUrl")
        assertEquals(audioUrl, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The test expects the downloaded sound to be stored as rain.wav in the sleep audio
        // folder.
        val file = SleepUtil.getSleepItemAudioPath(context, "rain.wav")
        val bytes = URL(audioUrl).readBytes()
        waitUntil { file.length() == bytes.size.toLong() }
        assertArrayEquals(bytes, file.readBytes())

        screen.findViewById<View>(R.id.actionContent).performClick()
        // The countdown runs only while the sound plays.
        waitUntil { player.isPlaying && screen.text(R.id.remainingTime) != "05:00" }
        // The sound repeats for the whole chosen duration.
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        screen.findViewById<View>(R.id.shareButton).performClick()
        assertTrue(sharedText(activity).contains("\n${sounds[0].str("translatedName")}\n"))
    }

    @Test
    fun d5_sleepSceneMixesItsSoundsAfterThePremiumCheck() {
        val activity = openHealing(2)
        val list = sleepList(activity)
        val scenes = serverList("api/v1/sleepScenes?language=en", "scenes")
        val premium = scenes.indexOfFirst { it["isPremium"].asBoolean }
        // The + 3 skips the three leading rows; a premium scene must open the paywall.
        row(list, premium + 3).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_paywall_madduck_fragment }
        // Returns to the main screen so the sleep list can be used again.
        activity.navHost.navController.popBackStack()
        val index = scenes.indexOfFirst { !it["isPremium"].asBoolean }
        val scene = scenes[index]
        assertEquals(View.VISIBLE, row(list, index + 3).findViewById<View>(R.id.newText).visibility)
        row(list, index + 3).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_sleep_duration_fragment }
        // Continuing without picking an option is expected to give a 15:00 timer.
        activity.currentScreen!!.requireView().findViewById<View>(R.id.continueButton).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_sleep_scene_play_fragment }
        val play = activity.currentScreen!!
        val screen = play.requireView()
        assertEquals("15:00", screen.text(R.id.remainingTime))
        // playingSounds maps each sound's _id to its own player.
        @Suppress("UNCHECKED_CAST") val players = field(play, "playingSounds") as Map<String, ExoPlayer>
        val parts = scene.getAsJsonArray("sounds").map { it.asJsonObject }
        // Only the scene's first two sounds get players, each loaded from its remote URL.
        assertEquals(parts.take(2).associate { it.str("_id") to it.str("audioUrl") },
            players.mapValues { it.value.currentMediaItem!!.localConfiguration!!.uri.toString() })

        screen.findViewById<View>(R.id.actionContent).performClick()
        waitUntil { players.size == 2 && players.values.all { it.isPlaying } }
        val sceneSounds = screen.findViewById<RecyclerView>(R.id.soundsRecyclerview)
        // Clicking a playing sound in the scene's own list removes its player from the map.
        row(sceneSounds, 0).performClick()
        assertEquals(setOf(parts[1].str("_id")), players.keys)
        // Added again, the sound comes from the file downloaded when the scene opened.
        val file = SleepUtil.getSleepItemAudioPath(context, parts[0].str("audioUrl").substringAfterLast('/'))
        val bytes = URL(parts[0].str("audioUrl")).readBytes()
        waitUntil { file.length() == bytes.size.toLong() }
        assertArrayEquals(bytes, file.readBytes())
        row(sceneSounds, 0).performClick()
        // Once added again, that sound's player uses the FileProvider content URI of the
        // downloaded file, under the authority packageName.fileprovider.
        assertEquals(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file),
            players.getValue(parts[0].str("_id")).currentMediaItem!!.localConfiguration!!.uri)

        screen.findViewById<View>(R.id.shareButton).performClick()
        assertTrue(sharedText(activity).contains("\n${scene.str("translatedName")}\n"))
        screen.findViewById<View>(R.id.closeButton).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment }
        // Closing the played scene clears its new flag, and the list row then hides its new text.
        assertFalse(SleepUtil.isItemNew(context, scene.str("_id")))
        waitUntil { row(list, index + 3).findViewById<View>(R.id.newText).visibility == View.GONE }
    }

    @Test
    fun sleepTimer_pauseHoldsTheCountdownAndTheEndStopsThePlayer() {
        val activity = openHealing(2)
        val list = sleepList(activity)
        // Plays the first sleep sound with the default duration.
        row(row(list, 1).findViewById<RecyclerView>(R.id.soundsRecyclerview), 0).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_sleep_duration_fragment }
        activity.currentScreen!!.requireView().findViewById<View>(R.id.continueButton).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_sleep_sound_play_fragment }
        val play = activity.currentScreen!!
        val screen = play.requireView()
        val player = field(play, "exoPlayer") as ExoPlayer
        screen.findViewById<View>(R.id.actionContent).performClick()
        waitUntil { player.isPlaying }
        // A second click pauses playback.
        screen.findViewById<View>(R.id.actionContent).performClick()
        assertFalse(player.isPlaying)
        val paused = screen.text(R.id.remainingTime)
        // A minute of main-looper time passes while paused and must leave the label unchanged.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        assertEquals(paused, screen.text(R.id.remainingTime))

        screen.findViewById<View>(R.id.actionContent).performClick()
        // A third click resumes; playWhenReady is checked because the player may still be
        // buffering.
        assertTrue(player.playWhenReady)
        // Time spent buffering is not counted, so the end may come later than 15 minutes, never earlier.
        var minutes = 0
        // Advances the main looper one minute at a time, up to 20 minutes, until the completion
        // text shows.
        while (screen.findViewById<View>(R.id.completedText).visibility != View.VISIBLE && minutes < 20) {
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
            minutes++
        }
        assertTrue("ended after $minutes min", minutes >= 14 && minutes < 20)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.remainingTime).visibility)
        // At the end the timer hides its label and the player drops to idle.
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }

    @Test
    fun meditationFilter_sortsAndFiltersOnTheServerAndKeepsNewItemsFirst() {
        val activity = openHealing(0)
        val list = meditations(activity)
        // The last free item of the recent list is played once, so it is no longer new when the
        // filtered list loads.
        val seen = serverHealings("recent").last { !it["isPremium"].asBoolean }.str("translatedName")
        row(list, rowOf(list, seen)).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_healing_play_sheet }
        activity.currentScreen!!.requireView().findViewById<View>(R.id.closeButton).performClick()
        waitUntil { activity.currentDestinationId == R.id.navigation_main_fragment }

        // Clicking the header row opens the filter panel.
        row(list, 0).performClick()
        waitUntil { find<FilterListFragment>(activity)?.view != null }
        val filter = find<FilterListFragment>(activity)!!.requireView()
        filter.findViewById<View>(R.id.tvPopularity).performClick()
        filter.findViewById<View>(R.id.tvDeutsch).performClick()
        filter.findViewById<View>(R.id.tvSave).performClick()
        // The header must then show the chosen sort and language.
        waitUntil { texts(row(list, 0)) == listOf(context.getString(R.string.filter_type_popularity), "Deutsch") }
        // partition keeps server order within each part: for server order [A, seen, B], the list
        // must show A, B, then seen.
        val (new, old) = serverHealings("popular", "de").map { it.str("translatedName") }.partition { it != seen }
        assertEquals(new + old, (1..new.size + old.size).map { row(list, it).text(R.id.name) })
        // The first row after the new items is the played one, with its new icon hidden.
        assertEquals(View.GONE, row(list, new.size + 1).findViewById<View>(R.id.newIcon).visibility)
    }

    private fun openHealing(tab: Int): MainActivity {
        val activity = launchApp().get()
        waitUntil(message = { "at ${activity.currentScreen}" }) { activity.currentDestinationId == R.id.navigation_main_fragment }
        // The healing entry of the bottom navigation lives in the activity's own view tree.
        activity.findViewById<View>(R.id.navigation_healing).performClick()
        waitUntil { find<HealingFragment>(activity)?.view != null }
        find<HealingFragment>(activity)!!.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.view.performClick()
        return activity
    }

    /**
     * Waits for more than one row, that is, at least one item after the header.
     */
    private fun meditations(activity: MainActivity): RecyclerView {
        waitUntil { find<MeditateFragment>(activity)?.view != null }
        return find<MeditateFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .also { list -> waitUntil { (list.adapter?.itemCount ?: 0) > 1 } }
    }

    /**
     * More than three rows means the three leading rows plus at least one scene.
     */
    private fun sleepList(activity: MainActivity): RecyclerView {
        waitUntil { find<SleepFragment>(activity)?.view != null }
        return find<SleepFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.mainRecyclerView)
            .also { list -> waitUntil { (list.adapter?.itemCount ?: 0) > 3 } }
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolls first so the row at that position gets bound, then looks the holder up again
        // after the wait.
        list.scrollToPosition(position)
        waitUntil(message = { "row $position" }) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Searches from row 1, past the header, scrolling to each row; first throws if no name
     * matches.
     */
    private fun rowOf(list: RecyclerView, name: String) = (1 until list.adapter!!.itemCount).first { row(list, it).text(R.id.name) == name }

    /** The text of the share sheet the app opened (the chooser's inner intent). */
    private fun sharedText(activity: MainActivity): String {
        var chooser: Intent? = null
        // Drains started intents from the activity shadow until one is a chooser. Intents that are
        // not choosers are consumed and lost to later calls.
        waitUntil { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        @Suppress("DEPRECATION")
        return (chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    private fun serverHealings(sort: String, language: String = "en") =
        serverList("api/v1/healings?language=$language&sort=$sort&platform=Android&version=5.6", "healings")

    private fun serverList(path: String, key: String): List<JsonObject> =
        JsonParser.parseString(URL(StubBackend.server.baseUrl() + path).readText()).asJsonObject
            .getAsJsonObject("data").getAsJsonArray(key).map { it.asJsonObject }

    /**
     * Throws if the key is missing, because asString is then called on null.
     */
    private fun JsonObject.str(key: String): String = get(key).asString

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun field(o: Any, name: String): Any? {
        // Climbs the superclasses until one declares the field, so fields inherited from a base
        // class are found too.
        var type: Class<*>? = o.javaClass
        while (type != null && type.declaredFields.none { it.name == name }) type = type.superclass
        // !! throws if no class in the chain declares the name; isAccessible opens private fields.
        return type!!.getDeclaredField(name).apply { isAccessible = true }.get(o)
    }

    private inline fun <reified T : Fragment> find(activity: MainActivity): T? =
        fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /**
     * Lists each fragment followed by all its child fragments, recursively.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> =
        views(view).filter { it.isShown && it is TextView }.mapNotNull { (it as TextView).text?.toString()?.takeIf(String::isNotBlank) }
}

package com.evviren.mooncalendar.app

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Starts the stub backend once and points the app's base URL setting at it. */
object StubBackend {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("api.base.url", it.baseUrl()) }
    }
}

private val launched = mutableListOf<ActivityController<MainActivity>>()

/**
 * Launches MainActivity as the launcher does, against the stub backend. Activities of earlier tests
 * are destroyed first (they would still listen on the app's event bus) and the in-memory copy of the
 * preferences, which outlives Robolectric's reset of the preferences, is cleared.
 */
fun launchApp(intent: Intent? = null): ActivityController<MainActivity> {
    launched.onEach { runCatching { it.pause().stop().destroy() } }.clear()
    ShadowLooper.idleMainLooper()
    MemoryCachedPrefHelder.memoryMap.clear()
    StubBackend.server
    // A device has an ANDROID_ID (the app's device id); Robolectric's settings start without one.
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    val launch = intent ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    return Robolectric.buildActivity(MainActivity::class.java, launch).setup().also { launched += it }
}

/**
 * Runs the main looper, its clock moving with real time, until [condition] holds while background
 * threads talk to the server.
 */
fun waitUntil(timeoutMs: Long = 15000, message: () -> String = { "" }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met within $timeoutMs ms ${message()}")
}

val MainActivity.navHost: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

val MainActivity.currentDestinationId: Int?
    get() = navHost.navController.currentDestination?.id

/** The fragment (or dialog) the nav host shows now. */
val MainActivity.currentScreen: Fragment?
    get() = navHost.childFragmentManager.fragments.lastOrNull()

package com.evviren.mooncalendar.app

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.android.vending.PlayStore
import com.evviren.mooncalendar.app.core.BillingClientImpl
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.stubserver.StubServer
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Starts the stub backend once and points the app's base URL and push sound settings at it. */
object StubBackend {
    val server: StubServer by lazy {
        StubServer.start(0).also {
            System.setProperty("api.base.url", it.baseUrl())
            System.setProperty("push.sound.url", it.baseUrl() + "media/push_notification_1.mp3")
        }
    }
}

private val launched = mutableListOf<ActivityController<MainActivity>>()

/**
 * Launches MainActivity as the launcher does, against the stub backend. The in-memory copy of the
 * preferences, which outlives Robolectric's reset of the preferences, is cleared first.
 */
fun launchApp(intent: Intent? = null): ActivityController<MainActivity> {
    finishApp()
    MemoryCachedPrefHelder.memoryMap.clear()
    StubBackend.server
    // A device has an ANDROID_ID (the app's device id); Robolectric's settings start without one.
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    // Google Play's store, as a device's Play Store is found, unless a test handed in its own.
    appBilling.run { if (billingClient !is PlayStore) billingClient = PlayStore(this) }
    val launch = intent ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    return Robolectric.buildActivity(MainActivity::class.java, launch).setup().also { launched += it }
}

/**
 * Hands the running MainActivity a notification's tap and waits until the app opens [destination];
 * returns that screen's arguments. While the app fetches the tapped item it also publishes the tab
 * switch, which pops back to the main screen, and on a busy machine that can land after the item's
 * screen has opened.
 */
fun ActivityController<MainActivity>.tapOpens(tap: Intent, destination: Int): Bundle? {
    val reached = mutableMapOf<Int, Bundle?>()
    val listener = NavController.OnDestinationChangedListener { _, opened, arguments -> reached[opened.id] = arguments }
    val navController = get().navHost.navController
    navController.addOnDestinationChangedListener(listener)
    reached.clear()
    newIntent(tap)
    waitUntil(message = { "reached ${reached.keys}" }) { destination in reached }
    navController.removeOnDestinationChangedListener(listener)
    return reached[destination]
}

/** The app's billing (BillingClientImpl), the one its Hilt component holds. */
val appBilling: BillingClientImpl
    get() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        val billing = component.javaClass.getDeclaredField("provideBillingClientApiProvider").apply { isAccessible = true }
        return (billing.get(component) as Provider<*>).get() as BillingClientImpl
    }

/** Destroys the launched activities and runs their collectors' cancellation. */
fun finishApp() {
    launched.onEach { runCatching { it.pause().stop().destroy() } }.clear()
    ShadowLooper.idleMainLooper()
}

/**
 * Ends the app as the end of its process does: its activities and its application-wide coroutine
 * scope. Otherwise their collectors stay on the app's event bus (a process-wide flow that waits for
 * every collector), and those on the main thread wait forever once Robolectric drops the main
 * looper's queue. AppTestRunner calls it after each test.
 */
fun endApp() {
    finishApp()
    val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
    val scope = component.javaClass.getDeclaredField("providesCoroutineScopeProvider").apply { isAccessible = true }
    ((scope.get(component) as Provider<*>).get() as CoroutineScope).cancel()
}

/**
 * Runs the main looper, its clock moving with real time, until [condition] holds while background
 * threads talk to the server.
 */
fun waitUntil(timeoutMs: Long = 30000, message: () -> String = { "" }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    var last = System.currentTimeMillis()
    while (System.currentTimeMillis() < end) {
        // The clock keeps up with real time however long a step takes on a busy machine.
        val now = System.currentTimeMillis()
        ShadowLooper.idleMainLooper((now - last).coerceIn(20, 1000), TimeUnit.MILLISECONDS)
        last = now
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

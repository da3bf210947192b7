package com.evviren.mooncalendar.app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AppStartTest {
    @After
    fun resetConfig() {
        System.clearProperty("stubserver.androidHardPaywall")
    }

    @Test
    fun launcherReachesMainScreen() {
        val activity = launchApp().get()
        waitUntil(message = { "at ${activity.currentScreen}" }) { activity.currentDestinationId == R.id.navigation_main_fragment }
    }
}

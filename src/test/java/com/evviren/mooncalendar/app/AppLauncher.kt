/*
 * Runs the whole app once under Robolectric with native graphics, so the decor view can be drawn
 * into a real bitmap. It launches through launchApp, leaves the splash and gives start-up three
 * more seconds of looper time, then prints what it finds. Printing and saving the image never fail
 * the run.
 */
package com.evviren.mooncalendar.app

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (mvn test -Dtest=AppLauncher): starts the stub server, launches the
 * app from the launcher, lets it run its start-up, then prints where it is and what it shows and
 * saves target/app-screen.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        println("Stub server: ${StubBackend.server.baseUrl()}")
        val activity = launchApp().get()
        // Ends as soon as navigation leaves the splash destination, and throws after waitUntil's
        // default 30 seconds.
        waitUntil { activity.currentDestinationId != R.id.navigation_splash }
        val settled = System.currentTimeMillis() + 3000
        // The condition stays false until the deadline passes, so the main looper keeps running
        // for 3000 ms of real time and late screens get a chance to open.
        waitUntil { System.currentTimeMillis() > settled }
        val destination = activity.navHost.navController.currentDestination
        println("Destination: ${destination?.displayName} (${activity.currentScreen?.javaClass?.simpleName})")
        println("Texts on screen:")
        texts(activity.window.decorView).forEach { println("  $it") }
        // A failed draw or write only prints its message, so the launch still passes.
        runCatching {
            val file = File("target/app-screen.png")
            file.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved to ${file.absolutePath}")
        }.onFailure { println("No screen image: ${it.message}") }
    }

    /**
     * Walks the tree depth-first in child order and keeps non-blank texts. A hidden view drops its
     * whole subtree, because isShown is false for it and for everything below it.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

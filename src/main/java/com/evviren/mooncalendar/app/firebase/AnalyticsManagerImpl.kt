/*
 * Sends events to Firebase Analytics, and from construction onward turns each ScreenViewEvent from
 * FlowEvents into a SCREEN_VIEW event carrying the screen name and class. trackEvent converts its
 * map to a Bundle and goes through logEvent.
 */
package com.evviren.mooncalendar.app.firebase

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.ScreenViewEvent
import com.evviren.mooncalendar.app.util.LogUtil
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AnalyticsManagerImpl(
    context: Context,
    coroutineScope: CoroutineScope
) : AnalyticsManager {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    init {
        // Collection lives as long as coroutineScope; an error caught by catch is logged and ends
        // this collection, so later screen views go unlogged.
        FlowEvents.listen<ScreenViewEvent>()
            .onEach {
                logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW,
                    bundleOf(
                        FirebaseAnalytics.Param.SCREEN_NAME to it.screenName,
                        FirebaseAnalytics.Param.SCREEN_CLASS to it.screenClass
                    )
                )
            }
            .catch { LogUtil.logError(it) }
            .launchIn(coroutineScope)
    }

    override fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }

    override fun trackEvent(name: String, params: Map<String, Any>?) {
        // Each entry becomes a Pair spread into bundleOf, so a one-entry map gives a one-key
        // Bundle; a null map logs with a null Bundle.
        logEvent(name, params?.let { bundleOf(*it.toList().toTypedArray()) })
    }
}

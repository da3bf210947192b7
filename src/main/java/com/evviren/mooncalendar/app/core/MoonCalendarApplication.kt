/*
 * Application startup turns off Crashlytics collection, registers the app as a process lifecycle
 * observer, and then activates Adapty and Adjust. The injected coroutine scope is shared by the
 * background-event publish and the Adapty setup. It is cancelled when the process lifecycle
 * reports ON_DESTROY.
 */
package com.evviren.mooncalendar.app.core

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.adapty.Adapty
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evviren.mooncalendar.app.events.OnAppBackgroundedEvent
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.util.AppUtil
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@HiltAndroidApp
class MoonCalendarApplication : Hilt_MoonCalendarApplication(), LifecycleEventObserver {
    @Inject
    lateinit var coroutineScope: Lazy<CoroutineScope>

    override fun onCreate() {
        super.onCreate()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        // This observes the lifecycle of the whole process rather than a single activity, so
        // ON_STOP means the app as a whole has gone to the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        configureAdapty()
        configureAdjust()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // publish suspends until subscribers receive the event, so it runs in a coroutine
            // instead of blocking the lifecycle callback.
            Lifecycle.Event.ON_STOP -> coroutineScope.get().launch(Dispatchers.IO) {
                FlowEvents.publish(OnAppBackgroundedEvent())
            }

            // Once this scope is cancelled, any later launch on it starts already cancelled.
            Lifecycle.Event.ON_DESTROY -> coroutineScope.get().cancel()
            else -> {}
        }
    }

    private fun configureAdapty() {
        // take(1) uses only the first user id, so Adapty is activated at most once. Because onEach
        // sits upstream of flowOn(Dispatchers.Main), the activation runs on the main thread.
        AppUtil.getUserId(applicationContext).take(1).onEach { userId ->
            Adapty.activate(applicationContext, getString(R.string.adapty_sdk_token), true, userId)
        }.flowOn(Dispatchers.Main).launchIn(coroutineScope.get())
    }

    private fun configureAdjust() {
        Adjust.onCreate(
            AdjustConfig(
                this, getString(R.string.adjust_app_token), AdjustConfig.ENVIRONMENT_PRODUCTION
            )
        )

    }
}

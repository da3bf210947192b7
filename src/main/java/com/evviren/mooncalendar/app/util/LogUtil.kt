/*
 * Sends diagnostics to Firebase Crashlytics off the main thread. setUserId tags reports with the
 * first user id from AppUtil.getUserId. logError writes the throwable's message as a log line,
 * then records the exception. Failures inside this logging are only printed, never rethrown.
 */
package com.evviren.mooncalendar.app.util

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

object LogUtil {
    /**
     * Crashlytics is resolved lazily, on first use.
     */
    private val crashlyticsInstance: FirebaseCrashlytics by lazy{Firebase.crashlytics}
    fun setUserId(context: Context) {
        // take(1) stops collection after one id. catch sits after onEach, so it covers both the
        // upstream flow and setUserId.
        AppUtil.getUserId(context)
            .take(1)
            .onEach { userId ->
                crashlyticsInstance.setUserId(userId)
            }
            .catch { logError(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(GlobalScope)
    }

    fun logErrorInScope(th: Throwable) {
        // GlobalScope lets callers outside coroutines log, and this work is not cancelled with
        // their scope.
        GlobalScope.launch {
            logError(th)
        }
    }

    suspend fun logError(th: Throwable) {
        withContext(Dispatchers.IO) {
            runCatching {
                val crashlytics = crashlyticsInstance
                // The message is logged only when the throwable has one
                th.message?.let { logMessage(it) }
                crashlytics.recordException(th)
            }
                .onFailure {
                    it.printStackTrace()
                }
        }
    }

    private suspend fun logMessage(message: String) {
        withContext(Dispatchers.IO) {
            runCatching {
                crashlyticsInstance.log(message)
            }
                .onFailure {
                    it.printStackTrace()
                }
        }
    }

}

package com.evviren.mooncalendar.app.main

import android.widget.Toast

import kotlinx.coroutines.CoroutineScope

/**
 * 事件回调 Lambda
 */
internal class InitView2Lambda(
    private val activity: MainActivity,
    private val throwable: Throwable
) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        // Shows the caught throwable's message to the user as a short toast.
        Toast.makeText(activity, throwable.message, Toast.LENGTH_SHORT).show()
    }
}

package com.evviren.mooncalendar.app.ui.settings

import android.content.Context

import com.evviren.mooncalendar.app.util.AndroidUtil

internal class OpenPlayStoreAction(private val context: Context) {
    /**
     * Needs a Context because AndroidUtil opens the store page from it.
     */
    suspend operator fun invoke() {
        AndroidUtil.openPlayStore(context)
    }
}

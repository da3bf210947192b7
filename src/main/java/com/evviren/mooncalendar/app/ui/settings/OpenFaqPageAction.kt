package com.evviren.mooncalendar.app.ui.settings

import android.content.Context

import com.evviren.mooncalendar.app.util.AndroidUtil

internal class OpenFaqPageAction(private val context: Context) {
    /**
     * Needs a Context because AndroidUtil opens the FAQ page from it.
     */
    suspend operator fun invoke() {
        AndroidUtil.openFAQPage(context)
    }
}

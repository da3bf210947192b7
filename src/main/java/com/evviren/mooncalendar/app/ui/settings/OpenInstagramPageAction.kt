package com.evviren.mooncalendar.app.ui.settings

import android.content.Context

import com.evviren.mooncalendar.app.util.AndroidUtil

internal class OpenInstagramPageAction(private val context: Context) {
    /**
     * Needs a Context because AndroidUtil opens the Instagram page from it.
     */
    suspend operator fun invoke() {
        AndroidUtil.openInstagramPage(context)
    }
}

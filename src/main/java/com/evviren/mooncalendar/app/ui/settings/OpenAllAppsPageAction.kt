package com.evviren.mooncalendar.app.ui.settings

import android.content.Context

import com.evviren.mooncalendar.app.util.AndroidUtil

internal class OpenAllAppsPageAction(private val context: Context) {
    /**
     * This invoke is not an operator, so callers must call invoke() by name.
     */
    suspend fun invoke() {
        AndroidUtil.openAllAppsPage(context)
    }
}

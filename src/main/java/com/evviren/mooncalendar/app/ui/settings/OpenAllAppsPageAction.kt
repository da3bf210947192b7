/*
 * Suspend click handler that opens the all-apps page through AndroidUtil.openAllAppsPage with the
 * given context.
 */
package com.evviren.mooncalendar.app.ui.settings

import android.content.Context

import com.evviren.mooncalendar.app.util.AndroidUtil

internal suspend fun onCheckOtherAppsClick(context: Context) {
    AndroidUtil.openAllAppsPage(context)
}

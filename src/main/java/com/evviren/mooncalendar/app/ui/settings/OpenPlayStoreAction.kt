/*
 * Suspend click handler for rating, delegating to AndroidUtil.openPlayStore.
 */
package com.evviren.mooncalendar.app.ui.settings

import android.content.Context

import com.evviren.mooncalendar.app.util.AndroidUtil

internal suspend fun onRateClick(context: Context) {
    AndroidUtil.openPlayStore(context)
}

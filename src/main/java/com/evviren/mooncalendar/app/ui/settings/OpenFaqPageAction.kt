/*
 * Suspend click handler for the FAQ entry, delegating to AndroidUtil.openFAQPage.
 */
package com.evviren.mooncalendar.app.ui.settings

import android.content.Context

import com.evviren.mooncalendar.app.util.AndroidUtil

internal suspend fun onFaqClick(context: Context) {
    AndroidUtil.openFAQPage(context)
}

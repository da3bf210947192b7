/*
 * Shares the text in a Ref cell through AndroidUtil.shareAppLink when invoked; the cell is read
 * only then, and a null element skips sharing.
 */
package com.evviren.mooncalendar.app.ui.settings

import android.content.Context

import com.evviren.mooncalendar.app.util.AndroidUtil

import kotlin.jvm.internal.Ref

internal class ShareAppLinkAction(
    private val text: Ref.ObjectRef<String?>,
    private val context: Context
) {
    suspend operator fun invoke() {
        text.element?.let { AndroidUtil.shareAppLink(context, it) }
    }
}

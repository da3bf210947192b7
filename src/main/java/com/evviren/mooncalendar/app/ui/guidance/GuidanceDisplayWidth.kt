/*
 * Supplies the whole screen's width in pixels, read from the system display metrics.
 */
package com.evviren.mooncalendar.app.ui.guidance

import android.content.res.Resources

internal object GuidanceDisplayWidth : () -> Int {
    override fun invoke(): Int = Resources.getSystem().displayMetrics.widthPixels
}

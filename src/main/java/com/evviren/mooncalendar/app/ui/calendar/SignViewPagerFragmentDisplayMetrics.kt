/*
 * Returns the system-wide display metrics rather than an activity's resources.
 */
package com.evviren.mooncalendar.app.ui.calendar

import android.content.res.Resources
import android.util.DisplayMetrics

internal val createDisplayMetrics: () -> DisplayMetrics = { Resources.getSystem().displayMetrics }

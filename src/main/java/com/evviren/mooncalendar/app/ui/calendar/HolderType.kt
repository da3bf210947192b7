package com.evviren.mooncalendar.app.ui.calendar

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

// View types of CalendarSignItemAdapter: sign, planet, organs, surgical operations
@IntDef(
    0,
    1,
    2,
    3
)
/**
 * Source retention only: lint checks it, and at runtime these are plain Ints.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class HolderType

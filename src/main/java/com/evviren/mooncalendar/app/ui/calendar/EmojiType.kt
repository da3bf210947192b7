/*
 * Limits annotated integers to the nine mood codes, retained only in source for lint checks.
 */
package com.evviren.mooncalendar.app.ui.calendar

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    GRATEFUL,
    EXCITED,
    HAPPY,
    CALM,
    SAD,
    TIRED,
    SLEEPY,
    STRESSED,
    ANGRY
)
annotation class EmojiType

/*
 * Defines the integer audio playback states, a lint-only annotation that limits Int values to
 * them, and a mapping from each state to its play-button icon.
 */
package com.evviren.mooncalendar.app.ui.meditate

import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import com.evviren.mooncalendar.app.R

/**
 * Source retention means the check exists only for lint and the compiler. At runtime the states
 * are plain Ints.
 */
@IntDef(READY, PREPARING, BUFFERING, PLAYING, STOPPED, COMPLETED, NOT_READY)
@Retention(AnnotationRetention.SOURCE)
annotation class AudioState

const val READY = 0

const val PREPARING = 1

const val BUFFERING = 2

const val PLAYING = 3

const val STOPPED = 4

const val COMPLETED = 5

const val NOT_READY = 6

/** Play-button icon for the given audio state, or null while preparing or buffering. */
@DrawableRes
fun getDrawableResByState(state: Int): Int? {
    // READY, STOPPED and NOT_READY share one play icon. Any integer outside the defined states
    // also yields null.
    return when (state) {
        READY -> {
            R.drawable.healing_play_icon
        }
        STOPPED -> {
            R.drawable.healing_play_icon
        }
        PLAYING -> {
            R.drawable.ic_healing_pause_icon
        }
        COMPLETED -> {
            R.drawable.ic_healing_play_completed
        }
        NOT_READY -> {
            R.drawable.healing_play_icon
        }
        else -> {
            null
        }
    }
}

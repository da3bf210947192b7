package com.evviren.mooncalendar.app.ui.guidance

/**
 * Phases of an exercise (inhale, hold, exhale), plus NONE and COMPLETED states.
 */
enum class ExerciseAction {
    INHALE,
    HOLD,
    EXHALE,
    NONE, COMPLETED
}

/*
 * Describes each breathing exercise by its display resources, its breathing pattern and how many
 * times that pattern repeats. loopDuration and minute are computed from actions and totalLoop on
 * every read, so they stay in step with the constructor values.
 */
package com.evviren.mooncalendar.app.ui.guidance

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evviren.mooncalendar.app.R

/**
 * One loop runs [actions] in order, each for its number of seconds.
 */
enum class BreathingExerciseType(
    @StringRes val exerciseNameRes: Int,
    @DrawableRes val itemIcon: Int,
    @DrawableRes val inhaleCircle: Int,
    @ColorRes val startColor: Int,
    @ColorRes val endColor: Int,
    val totalLoop: Int,
    val actions: List<Pair<ExerciseAction, Int>>
) {
    /**
     * Loops of 4 + 7 + 8 = 19 seconds, repeated 8 times, give 152 seconds, which minute rounds to
     * 3.
     */
    RELAX(
        R.string.breathing_exercise_relax, R.drawable.ic_breathing_relax, R.drawable.breathing_circle_relax,
        R.color.breathing_relax_start, R.color.breathing_relax_end, 8,
        listOf(ExerciseAction.INHALE to 4, ExerciseAction.HOLD to 7, ExerciseAction.EXHALE to 8)
    ),
    /**
     * 12-second loops × 15 = 180 seconds, exactly 3 minutes.
     */
    SLEEP(
        R.string.breathing_exercise_sleep, R.drawable.ic_breathing_sleep, R.drawable.breathing_circle_sleep,
        R.color.breathing_sleep_start, R.color.breathing_sleep_end, 15,
        listOf(ExerciseAction.INHALE to 4, ExerciseAction.EXHALE to 8)
    ),
    FOCUS(
        R.string.breathing_exercise_focus, R.drawable.ic_breathing_focus, R.drawable.breathing_circle_focus,
        R.color.breathing_focus_start, R.color.breathing_focus_end, 8,
        listOf(ExerciseAction.INHALE to 4, ExerciseAction.HOLD to 4, ExerciseAction.EXHALE to 4, ExerciseAction.HOLD to 4)
    ),
    CALM(
        R.string.breathing_exercise_calm, R.drawable.ic_breathing_calm, R.drawable.breathing_circle_calm,
        R.color.breathing_calm_start, R.color.breathing_calm_end, 10,
        listOf(ExerciseAction.INHALE to 4, ExerciseAction.HOLD to 2, ExerciseAction.EXHALE to 6)
    ),
    BALANCE(
        R.string.breathing_exercise_balance, R.drawable.ic_breathing_balance, R.drawable.breathing_circle_balance,
        R.color.breathing_balance_start, R.color.breathing_balance_end, 12,
        listOf(ExerciseAction.INHALE to 5, ExerciseAction.EXHALE to 5)
    ),
    /**
     * 4-second loops × 30 = 120 seconds, 2 minutes.
     */
    ENERGIZE(
        R.string.breathing_exercise_energize, R.drawable.ic_breathing_energize, R.drawable.breathing_circle_energize,
        R.color.breathing_energize_start, R.color.breathing_energize_end, 30,
        listOf(ExerciseAction.INHALE to 2, ExerciseAction.EXHALE to 2)
    );

    /**
     * Seconds in one loop, the sum of the second value of each pair.
     */
    val loopDuration: Int get() = actions.sumOf { it.second }

    /**
     * Adding 30 before integer division rounds to the nearest minute, with halves going up: 150 s
     * gives 180 / 60 = 3, while 149 s gives 179 / 60 = 2.
     */
    val minute: Int get() = (totalLoop * loopDuration + 30) / 60
}

/*
 * Shows one breathing exercise as a row: construction inflates the layout and binds the icon,
 * name, duration and lock views, and setModel fills them from a BreathingExerciseType and
 * remembers it in typeModel.
 */
package com.evviren.mooncalendar.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType
import com.evviren.mooncalendar.app.util.AppUtil

class BreathingExerciseMainItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    private lateinit var icon: AppCompatImageView
    private lateinit var name: AppCompatTextView
    private lateinit var durationText: AppCompatTextView

    private lateinit var lockIcon: AppCompatImageView
    /**
     * Null until the first setModel call; afterwards it holds the last model shown.
     */
    var typeModel: BreathingExerciseType? = null

    /**
     * Runs in the constructor, so the lateinit views are bound before setModel can touch them.
     */
    init {
        initView(context)
    }
    private fun initView(context: Context) {
        // Attaching to this view makes the inflated children findable with findViewById below.
        LayoutInflater.from(context).inflate(R.layout.layout_breathing_exercise_main_item, this, true)
        icon = findViewById(R.id.image)
        name = findViewById(R.id.name)
        durationText = findViewById(R.id.durationText)
        lockIcon = findViewById(R.id.lockIcon)
    }

    fun setModel(model: BreathingExerciseType) {
        typeModel = model
        icon.setImageResource(model.itemIcon)
        name.setText(model.exerciseNameRes)
        // The minute value fills the resource's format argument, so minute 5 puts 5 there.
        durationText.text = context.getString(R.string.breathing_exercise_min, model.minute)
        // Every exercise except RELAX is locked without a yearly subscription
        lockIcon.isVisible = model != BreathingExerciseType.RELAX && !AppUtil.hasYearlySub(context)
    }
}

/*
 * Builds a full-screen loading overlay: construction inflates the animation layout into this view,
 * requests match-parent size, pins the animation to the parent edges and dims the background.
 */
package com.evviren.mooncalendar.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.util.getColorFromRes

class LoadingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_loading_anim, this, true)
        // If a parent's addView passes its own params, they replace these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Center the animation on all four sides of the parent
        val set = ConstraintSet()
        // Cloning first keeps the constraints from the inflated layout, and applyTo then writes
        // them back with the four edge links added.
        set.clone(this)
        set.connect(R.id.animationView,ConstraintSet.END, ConstraintSet.PARENT_ID,ConstraintSet.END,0)
        set.connect(R.id.animationView,ConstraintSet.START, ConstraintSet.PARENT_ID,ConstraintSet.START,0)
        set.connect(R.id.animationView,ConstraintSet.TOP, ConstraintSet.PARENT_ID,ConstraintSet.TOP,0)
        set.connect(R.id.animationView,ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM,0)
        set.applyTo(this)
        // Taking clicks stops taps from reaching views beneath while the overlay is shown.
        isClickable = true
        setBackgroundColor(context.getColorFromRes(R.color.black_50_opacity))
    }
}

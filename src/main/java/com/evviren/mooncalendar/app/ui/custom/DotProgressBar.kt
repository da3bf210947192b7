/*
 * Builds a horizontal row of identical dots from Builder settings and pulses them with staggered,
 * endlessly reversing scale animators. The bar keeps its Builder: dot count, size, margin and
 * background are read once in init, while duration and scales are read again on each
 * startAnimation, so later setter calls change only the animation.
 */
package com.evviren.mooncalendar.app.ui.custom

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.children

/**
 * A row of dots that grow and shrink one after another.
 */
class DotProgressBar private constructor(context: Context, private val builder: Builder) : LinearLayout(context) {

    /**
     * Holds only the animators from the latest startAnimation; stopAnimation empties it.
     */
    private val animators = mutableListOf<ValueAnimator>()

    init {
        orientation = HORIZONTAL
        repeat(builder.numberOfDots) {
            addView(View(context).apply {
                setBackgroundResource(builder.dotBackground)
                // Each dot is a square of dotRadius * 2 pixels, so radius 6 gives 12 × 12.
                layoutParams = LayoutParams(builder.dotRadius * 2, builder.dotRadius * 2).apply {
                    setMargins(builder.margin, builder.margin, builder.margin, builder.margin)
                }
            })
        }
    }

    fun startAnimation() {
        // Cancels the previous set first, so calling this twice does not leave two animators per
        // dot running.
        stopAnimation()
        children.forEachIndexed { index, dot ->
            animators += ObjectAnimator.ofPropertyValuesHolder(
                dot,
                PropertyValuesHolder.ofFloat(View.SCALE_X, builder.minScale, builder.maxScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, builder.minScale, builder.maxScale)
            ).apply {
                duration = builder.animationDuration
                // Spreads the start times evenly over one duration: 900 ms with 3 dots gives
                // delays of 0, 300 and 600 ms.
                startDelay = index * builder.animationDuration / builder.numberOfDots
                repeatCount = ValueAnimator.INFINITE
                // Each dot grows from minScale to maxScale and shrinks back, so one full pulse
                // takes twice the duration.
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }

    fun stopAnimation() {
        animators.forEach { it.cancel() }
        animators.clear()
    }

    /**
     * The defaults leave both scales at 1, so the dots do not change size until the min and max
     * scales differ.
     */
    class Builder {
        internal var margin = 0
        internal var animationDuration = 0L
        @DrawableRes internal var dotBackground = 0
        internal var maxScale = 1f
        internal var minScale = 1f
        internal var numberOfDots = 1
        internal var dotRadius = 0

        fun setMargin(margin: Int) = apply { this.margin = margin }
        fun setAnimationDuration(duration: Long) = apply { animationDuration = duration }
        fun setDotBackground(@DrawableRes background: Int) = apply { dotBackground = background }
        fun setMaxScale(scale: Float) = apply { maxScale = scale }
        fun setMinScale(scale: Float) = apply { minScale = scale }
        fun setNumberOfDots(count: Int) = apply { numberOfDots = count }
        fun setDotRadius(radius: Int) = apply { dotRadius = radius }
        fun build(context: Context) = DotProgressBar(context, this)
    }
}

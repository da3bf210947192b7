/*
 * Centers one three-dot animated progress bar inside a LinearLayout and ties the animation to this
 * layout's visibility. The bar is built and added in init. After that, each setVisibility call
 * starts the animation for VISIBLE and stops it for any other value.
 */
package com.evviren.mooncalendar.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.evviren.mooncalendar.app.R

class ProgressBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var progressBar: DotProgressBar

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        progressBar = DotProgressBar.Builder()
            .setMargin(1)
            .setAnimationDuration(500)
            .setDotBackground(R.drawable.ic_dot)
            .setMaxScale(1f)
            .setMinScale(0.5f)
            .setNumberOfDots(3)
            .setDotRadius(16)
            .build(context)
        progressBar.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        addView(progressBar)
    }

    /**
     * Only this view's own visibility value is checked. GONE and INVISIBLE both stop the
     * animation, and showing the view again restarts it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            progressBar.startAnimation()
        } else {
            progressBar.stopAnimation()
        }
    }
}

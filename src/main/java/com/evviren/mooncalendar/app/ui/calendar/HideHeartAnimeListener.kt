package com.evviren.mooncalendar.app.ui.calendar

import android.animation.Animator
import android.view.View

import com.evviren.mooncalendar.app.ui.custom.AnimatorListenerWrapper

/**
 * Restores the view's scale once the heart hide animation ends.
 */
class HideHeartAnimeListener(private val imageView: View) : AnimatorListenerWrapper() {
    /**
     * Cancelled animations also reach onAnimationEnd, so the scale is reset either way.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        imageView.scaleX = 1.0f
        imageView.scaleY = 1.0f
    }
}

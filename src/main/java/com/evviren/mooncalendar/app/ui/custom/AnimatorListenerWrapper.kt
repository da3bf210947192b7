/*
 * Implements every AnimatorListener callback as a no-op, so subclasses override only the events
 * they need.
 */
package com.evviren.mooncalendar.app.ui.custom

import android.animation.Animator

open class AnimatorListenerWrapper : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

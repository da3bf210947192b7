/*
 * Animation listener whose callbacks do nothing, so a subclass overrides only the events it needs.
 */
package com.evviren.mooncalendar.app.ui.custom

import android.view.animation.Animation

open class AnimationListenerWrapper : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}

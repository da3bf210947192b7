/*
 * Slides a view down into its parent from above, keeps it shown for three seconds, then slides it
 * back up and removes it. showPopup puts the view one height above the top, adds it, and animates
 * it to y 0. When that ends, a coroutine waits and then calls hidePopup on the main thread.
 * hidePopup's own end listener removes the view. animatePopup runs both moves as the same 300 ms
 * accelerating animation.
 */
package com.evviren.mooncalendar.app.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AnimateUtil {

    fun showPopup(animatedView: View, rootView: ViewGroup, viewHeight : Float, lifeCycleScope: LifecycleCoroutineScope) {
        val height = viewHeight.dpToPx().toFloat()
        animatedView.y = -height
        rootView.addView(animatedView)

        // Slide the view down into place
        animatePopup(animatedView, 0f, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Hide the view after a delay
                lifeCycleScope.launch(Dispatchers.IO) {
                    delay(3000L)

                    withContext(Dispatchers.Main) {
                        // Passes the already converted height, so the hide ends at the same y
                        // where the show began.
                        hidePopup(animatedView, rootView, height)
                    }
                }
            }
        })
    }

    private fun hidePopup(animatedView: View, rootView: ViewGroup, viewHeight: Float) {
        animatePopup(animatedView, -viewHeight, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                rootView.removeView(animatedView)
            }
        })
    }

    /**
     * y is an absolute position inside the parent, not an offset from the view's current place.
     */
    private fun animatePopup(view: View, y: Float, listener: AnimatorListenerAdapter) {
        view.animate()
            .y(y)
            .setDuration(300L)
            .setInterpolator(AccelerateInterpolator())
            .setListener(listener)
            .start()
    }
}

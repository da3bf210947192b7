package com.evviren.mooncalendar.app.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object ViewUtils {
    /**
     * Returns null instead of throwing, e.g. when width or height is 0 and createBitmap rejects
     * it.
     */
    fun View.toBitmap(): Bitmap? {
        val returnedBitmap: Bitmap? = try {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Lays the view out at its current bounds so draw renders at the measured size.
            layout(left, top, right, bottom)
            draw(canvas)
            bitmap
        } catch (e: Throwable) {
            null
        }
        return returnedBitmap
    }

    fun View.slideUp(duration: Duration = 1.toDuration(DurationUnit.SECONDS)) {
        visibility = View.VISIBLE
        // Starts one view height below its place and moves up; fillAfter keeps it at the end
        // position.
        val animate = TranslateAnimation(
            0f,
            0f,
            height.toFloat(),
            0f,
        ).apply {
            this.duration = duration.inWholeMilliseconds
            fillAfter = true
        }
        startAnimation(animate)
    }

    class CarouselViewPagerTransformer(
        private val pageMarginPx: Int,
        private val scaleRate: Float
    ) : ViewPager2.PageTransformer {
        /**
         * Scales values tuned for a 1080px-wide screen, e.g. 1440px wide gives about 1.33.
         */
        private val screenScaleMultiplier = Resources.getSystem().displayMetrics.widthPixels / 1080f
        override fun transformPage(page: View, position: Float) {
            with(page) {
                // With scaleRate 0.2, the centred page (position 0) stays at 1.0 and its
                // neighbours (±1) shrink to 0.8.
                scaleY = 1 - scaleRate * abs(position)
                scaleX = 1 - scaleRate * abs(position)
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = (pageMarginPx * screenScaleMultiplier).toInt()
                params.marginEnd = (pageMarginPx * screenScaleMultiplier).toInt()
                layoutParams = params

                // Pulls neighbours toward the centre by 600px per page, scaled; position 1 on a
                // 1080px screen gives translationX -600.
                val originalOffset = position * 600f
                val resizedOffset = originalOffset * screenScaleMultiplier
                translationX = -resizedOffset
            }
        }
    }

    fun ViewPager2.disableMultiTouchMovement() {
        // Expects the first child of ViewPager2 to be its RecyclerView; the cast throws otherwise.
        val childRecyclerView = (getChildAt(0) as RecyclerView)
        childRecyclerView.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_MOVE && event.pointerCount > 1) {
                // Send an ACTION_UP to the ViewPager2 so a multi-touch move
                // doesn't slide it to another page.
                dispatchTouchEvent(
                    MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        MotionEvent.ACTION_UP,
                        event.x,
                        event.y,
                        event.metaState
                    )
                )
            }
            // This will still cause to call the event handler of the viewpager
            false
        }
    }
}

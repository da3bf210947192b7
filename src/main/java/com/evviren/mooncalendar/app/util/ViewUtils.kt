/*
 * View helpers: snapshotting a view to a bitmap, a slide-up animation, a scaling carousel
 * transformer for ViewPager2, blocking page moves made with several fingers, dp conversion and
 * resource lookups, and transparent separator drawables. Clicks and text changes are turned into
 * cold Flows that register a listener on collection and remove it when the collector is cancelled,
 * and throttleFirst thins such flows. Two functions clear the long-press tooltips on tabs and
 * bottom navigation items.
 */
package com.evviren.mooncalendar.app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object ViewUtils {
    /**
     * Returns null instead of throwing, for example when the view has zero width or height because
     * it has not been laid out, which makes createBitmap fail.
     */
    fun toBitmap(view: View): Bitmap? {
        val returnedBitmap: Bitmap? = try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Re-applies the view's current bounds so it draws at its existing size into the
            // canvas.
            view.layout(view.left, view.top, view.right, view.bottom)
            view.draw(canvas)
            bitmap
        } catch (e: Throwable) {
            null
        }
        return returnedBitmap
    }

    /**
     * Makes the view visible, then moves it from one full height below its place up to its place;
     * fillAfter keeps it at the end position.
     */
    fun View.slideUp(duration: Duration = 1.toDuration(DurationUnit.SECONDS)) {
        visibility = View.VISIBLE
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

    /**
     * Pages shrink with distance from the centre: with scaleRate 0.2 a page at position 1 is drawn
     * at 0.8 of its size, and the centred page at position 0 stays at full size.
     */
    class CarouselViewPagerTransformer(
        private val pageMarginPx: Int,
        private val scaleRate: Float
    ) : ViewPager2.PageTransformer {
        /**
         * Scales pixel values relative to a 1080 px wide screen: on a 1440 px screen the
         * multiplier is about 1.33.
         */
        private val screenScaleMultiplier = Resources.getSystem().displayMetrics.widthPixels / 1080f
        override fun transformPage(page: View, position: Float) {
            with(page) {
                scaleY = 1 - scaleRate * abs(position)
                scaleX = 1 - scaleRate * abs(position)
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = (pageMarginPx * screenScaleMultiplier).toInt()
                params.marginEnd = (pageMarginPx * screenScaleMultiplier).toInt()
                layoutParams = params

                // A neighbour at position 1 on a 1440 px screen gets offset 600 × 1.33 = 800, so
                // translationX is -800, which pulls it towards the centre page so that it peeks
                // in.
                val originalOffset = position * 600f
                val resizedOffset = originalOffset * screenScaleMultiplier
                translationX = -resizedOffset
            }
        }
    }

    fun disableMultiTouchMovement(viewPager: ViewPager2) {
        // The cast assumes the first child of the ViewPager2 is its internal RecyclerView.
        val childRecyclerView = (viewPager.getChildAt(0) as RecyclerView)
        childRecyclerView.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_MOVE && event.pointerCount > 1) {
                // Send an ACTION_UP to the ViewPager2 so a multi-touch move
                // doesn't slide it to another page.
                viewPager.dispatchTouchEvent(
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

/**
 * Uses the system display metrics, not a context's, and rounds: 8f at density 2.0 gives 16.
 */
fun Float.dpToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).roundToInt()

fun Context.getColorFromRes(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun getDrawableFromRes(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

/**
 * Fills the shape with the color and rounds its corners by cornerRadius dp.
 */
fun GradientDrawable.setAttributes(context: Context, @ColorRes color: Int, cornerRadius: Float) {
    setColor(context.getColorFromRes(color))
    this.cornerRadius = cornerRadius.dpToPx().toFloat()
}

/**
 * A transparent divider sizeDp wide, for items laid out side by side.
 */
fun getHorizontalSeparator(context: Context, sizeDp: Float): Drawable = GradientDrawable().apply {
    // The pixel size is truncated with toInt, unlike dpToPx, which rounds.
    setSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, context.resources.displayMetrics).toInt(), 0)
}

/**
 * A transparent divider sizeDp high, for items laid out one under another.
 */
fun getVerticalSeparator(context: Context, sizeDp: Float): Drawable = GradientDrawable().apply {
    setSize(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, context.resources.displayMetrics).toInt())
}

/**
 * Replaces any click listener already set on the view; trySend does not suspend inside the
 * listener, and a failed send is ignored.
 */
fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}

fun EditText.textChanges(): Flow<CharSequence?> = callbackFlow {
    // doOnTextChanged returns the TextWatcher it added, which is kept so that awaitClose can
    // remove it.
    val watcher = doOnTextChanged { text, _, _, _ -> trySend(text) }
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * Passes a value on, then drops every value that comes within windowDuration ms after it.
 */
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    var lastEmissionTime: Long? = null
    collect { value ->
        val now = System.currentTimeMillis()
        if (lastEmissionTime == null || now - lastEmissionTime!! >= windowDuration) {
            lastEmissionTime = now
            emit(value)
        }
    }
}

/**
 * Tabs show their title as a tooltip on long press; this clears it again whenever a page is
 * selected, since the tabs are updated then.
 */
fun hideTooltips(tabLayout: TabLayout, viewPager: ViewPager2) {
    // Held in a lambda so the same loop runs once now and again on every page selection.
    val clearTooltips = {
        for (index in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(index)?.view?.let { TooltipCompat.setTooltipText(it, null) }
        }
    }
    clearTooltips()
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = clearTooltips()
    })
}

fun disableTooltipText(navigationView: BottomNavigationView) {
    // Item ids double as view ids to find each item's view; items with no matching view are
    // skipped.
    navigationView.menu.forEach { item ->
        navigationView.findViewById<View>(item.itemId)?.let { TooltipCompat.setTooltipText(it, null) }
    }
}

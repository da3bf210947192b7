/*
 * Supplies data binding adapters for custom and overridden XML attributes, each made static with
 * @JvmStatic so generated binding classes can call it. Image adapters hand a URL or drawable to
 * Glide, map phase and sign codes to drawables, or set a resource directly. The rest turn resource
 * ids, an exercise action and a boolean into text, color and visibility.
 */
package com.evviren.mooncalendar.app.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.ui.calendar.getSignDrawable
import com.evviren.mooncalendar.app.ui.guidance.ExerciseAction

object BindingAdapters {

    @BindingAdapter("setUrl")
    @JvmStatic
    fun setUrl(view: ImageView, url: String?) {
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, so
        // binding the same URL again can skip the network.
        Glide.with(view).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
    }

    @BindingAdapter("setSign")
    @JvmStatic
    fun setSign(view: ImageView, phase: String) {
        // The drawable id comes from getSignDrawable for the given phase string.
        view.setImageDrawable(
            ContextCompat.getDrawable(view.context, getSignDrawable(phase))
        )
    }

    @BindingAdapter("setMoonPhase")
    @JvmStatic
    fun setMoonPhase(view: ImageView, phase: String) {
        // Codes are a letter, sometimes followed by a step number. B, D and F run from 1 to 7 and
        // H runs from 1 to 6. Any other string, such as "H7", falls back to the new moon image.
        val imgRes = when (phase) {
            "A" -> R.drawable.a_new_moon
            "B1" -> R.drawable.b_1_full
            "B2" -> R.drawable.b_2_full
            "B3" -> R.drawable.b_3_full
            "B4" -> R.drawable.b_4_full
            "B5" -> R.drawable.b_5_full
            "B6" -> R.drawable.b_6_full
            "B7" -> R.drawable.b_7_full
            "C" -> R.drawable.c_full
            "D1" -> R.drawable.d_1_full
            "D2" -> R.drawable.d_2_full
            "D3" -> R.drawable.d_3_full
            "D4" -> R.drawable.d_4_full
            "D5" -> R.drawable.d_5_full
            "D6" -> R.drawable.d_6_full
            "D7" -> R.drawable.d_7_full
            "E" -> R.drawable.e_full_moon
            "F1" -> R.drawable.f_1_full
            "F2" -> R.drawable.f_2_full
            "F3" -> R.drawable.f_3_full
            "F4" -> R.drawable.f_4_full
            "F5" -> R.drawable.f_5_full
            "F6" -> R.drawable.f_6_full
            "F7" -> R.drawable.f_7_full
            "G" -> R.drawable.g_full
            "H1" -> R.drawable.h_1_full
            "H2" -> R.drawable.h_2_full
            "H3" -> R.drawable.h_3_full
            "H4" -> R.drawable.h_4_full
            "H5" -> R.drawable.h_5_full
            "H6" -> R.drawable.h_6_full
            "I" -> R.drawable.i_solar_eclipse
            "J" -> R.drawable.j_moon_eclipse
            else -> R.drawable.a_new_moon
        }

        // The resolved Drawable is loaded through Glide instead of being set directly on the view.
        Glide
            .with(view)
            .load(ContextCompat.getDrawable(view.context, imgRes))
            .into(view)

    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImage(view: ImageView, res: Int) {
        view.setImageResource(res)
    }

    @BindingAdapter("android:textColor")
    @JvmStatic
    fun setTextColor(view: TextView, res: Int) {
        // res is a color resource id, not a color value; getColorFromRes turns it into a color
        // before it is applied.
        view.setTextColor(view.context.getColorFromRes(res))
    }

    @BindingAdapter("setActionText")
    @JvmStatic
    fun setActionText(view: AppCompatTextView, action: ExerciseAction) {
        // Only INHALE and EXHALE have their own text; every other action shows the hold text.
        val textRes = when (action) {
            ExerciseAction.INHALE -> R.string.breathing_exercise_inhale
            ExerciseAction.EXHALE -> R.string.breathing_exercise_exhale
            else -> R.string.breathing_exercise_hold
        }
        view.setText(textRes)
    }

    @BindingAdapter("isVisible")
    @JvmStatic
    fun isVisible(view: View, visible: Boolean) {
        // Hidden views become GONE rather than INVISIBLE, so they also give up their layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

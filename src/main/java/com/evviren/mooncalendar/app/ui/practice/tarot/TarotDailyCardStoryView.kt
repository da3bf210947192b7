/*
 * A fixed 1080 by 1920 pixel view that shows one tarot card image between a top gradient and a
 * bottom gradient. Everything except the image is set up in the constructor. loadImage then loads
 * the card through Glide and optionally turns it upside down.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.setAttributes

class TarotDailyCardStoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var cardImage: AppCompatImageView

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_daily_card_story_view, this, true)
        setBackgroundColor(context.getColorFromRes(R.color.bottom_nav_bar_bg))
        // These are raw pixel values, not dp, so the view keeps the same size on every screen
        // density.
        layoutParams = ViewGroup.LayoutParams(
            1080,
            1920,
        )

        val topGradient = findViewById<AppCompatImageView>(R.id.topGradient)
        topGradient.background = getTopGradientBg(context)

        val bottomGradient = findViewById<AppCompatImageView>(R.id.bottomGradient)
        bottomGradient.background = getBottomGradientBg(context)

        cardImage = findViewById(R.id.cardImage)

        // Set as foreground, so the 5dp stroke is drawn over the loaded image as a frame.
        cardImage.foreground = GradientDrawable().apply {
            setAttributes(
                context,
                R.color.transparent,
                16.5f
            )
            setStroke(
                5f.dpToPx(),
                context.getColorFromRes(R.color.horoscope_text_body_color)
            )
        }
    }

    fun loadImage(imageUrl: String?, isRotateCard: Boolean) {
        // Only sets 180 degrees and never resets the rotation, so a view reused with an upright
        // card stays rotated.
        if (isRotateCard) {
            cardImage.rotation = 180f
        }

        // Glide loads asynchronously, so the image appears only after the request completes.
        Glide.with(cardImage)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(cardImage)
    }
}

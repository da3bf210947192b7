/*
 * Custom ConstraintLayout that inflates the promo banner layout into itself and fills its image,
 * title and description from resource ids set as XML attributes. Initialization runs once per
 * construction, and any attribute left out keeps whatever the inflated layout already shows.
 */
package com.evviren.mooncalendar.app.ui.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evviren.mooncalendar.app.R

internal class PromoBannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet? = null) {
        // attachToRoot true makes this view the parent, so the findViewById calls below can only
        // succeed after this step.
        LayoutInflater.from(context).inflate(R.layout.promo_banner_item, this, true)

        val attr = context.theme.obtainStyledAttributes(
            attrs, R.styleable.PromoBannerItemView, 0, 0
        )

        try {
            // -1 means the attribute was not set, so the image is replaced only when a real
            // drawable id is given.
            attr.getResourceId(R.styleable.PromoBannerItemView_promoDrawable, -1).let { res ->
                if (res != -1) {
                    findViewById<AppCompatImageView>(R.id.image).setImageResource(res)
                }
            }

            attr.getResourceId(R.styleable.PromoBannerItemView_promoTitle, -1).let { res ->
                if (res != -1) {
                    findViewById<AppCompatTextView>(R.id.title).setText(res)
                }
            }

            attr.getResourceId(R.styleable.PromoBannerItemView_promoDesc, -1).let { res ->
                if (res != -1) {
                    findViewById<AppCompatTextView>(R.id.desc).setText(res)
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            attr.recycle()
        }
    }

}

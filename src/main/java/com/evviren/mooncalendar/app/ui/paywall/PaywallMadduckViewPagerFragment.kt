/*
 * Fills one paywall page from a PaywallData entry. paywallType picks the four feature icons and
 * labels or hides their row, and then the background image and review text are set. The four
 * constants name the paywallType values this page recognizes.
 */
package com.evviren.mooncalendar.app.ui.paywall

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseFragment
import com.evviren.mooncalendar.app.databinding.ViewPagerFragmentPaywallMadduckBinding
import com.evviren.mooncalendar.app.network.response.PaywallData

/**
 * Values compared against data.paywallType below; PaywallType limits annotated strings to these
 * four.
 */
const val TYPE_ALL_FEATURES_1 = "allFeatures1"
const val TYPE_ALL_FEATURES_2 = "allFeatures2"
const val TYPE_ALL_TAROT = "tarot"
const val TYPE_ALL_MOON_CALENDAR = "moonCalendar"

class PaywallMadduckViewPagerFragment(
    val data: PaywallData
) : BaseFragment<ViewPagerFragmentPaywallMadduckBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.view_pager_fragment_paywall_madduck
    }

    override fun initView() {
        binding.run {
            // With no else branch, any other type leaves the icons and labels as the layout
            // defines them.
            when (data.paywallType) {
                TYPE_ALL_FEATURES_1 -> {
                    ivIcon1.setImageResource(R.drawable.moon_cal_rect)
                    ivIcon2.setImageResource(R.drawable.guidance_rect)
                    ivIcon3.setImageResource(R.drawable.astrology_rect)
                    ivIcon4.setImageResource(R.drawable.compatibility_rect)
                    tvIcon1.text = getString(R.string.paywall_1_icon_1)
                    tvIcon2.text = getString(R.string.paywall_1_icon_2)
                    tvIcon3.text = getString(R.string.paywall_1_icon_3)
                    tvIcon4.text = getString(R.string.paywall_1_icon_4)
                }
                TYPE_ALL_FEATURES_2 -> {
                    ivIcon1.setImageResource(R.drawable.med_rect)
                    ivIcon2.setImageResource(R.drawable.guidance_rect)
                    ivIcon3.setImageResource(R.drawable.sleep_rect)
                    ivIcon4.setImageResource(R.drawable.article_rect)
                    tvIcon1.text = getString(R.string.paywall_2_icon_1)
                    tvIcon2.text = getString(R.string.paywall_2_icon_2)
                    tvIcon3.text = getString(R.string.paywall_2_icon_3)
                    tvIcon4.text = getString(R.string.paywall_2_icon_4)
                }
                // Tarot and moon-calendar pages show no feature icons, and GONE also removes the
                // row from the layout so it takes no space.
                TYPE_ALL_TAROT -> {
                    clIcons.visibility = View.GONE
                }
                TYPE_ALL_MOON_CALENDAR -> {
                    clIcons.visibility = View.GONE
                }
            }

            // When the URL is null no request is made and ivBackground is left unchanged.
            data.backgroundImageUrl?.let {
                // Glide.with(view) ties the request to that view's lifecycle, and ALL caches both
                // the downloaded original and the center-cropped result on disk.
                Glide.with(ivBackground)
                    .load(it)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivBackground)
            }
            tvTitle.text = data.reviewTitle
            tvReview.text = data.reviewText
            tvAuthor.text = data.reviewAuthorDetails
        }
    }
}

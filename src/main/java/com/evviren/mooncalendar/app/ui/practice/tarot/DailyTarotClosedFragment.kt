/*
 * Placeholder fragment that TarotAdapter puts into the daily card frame before the card is
 * revealed; it only sets the shadow image and supplies its layout id.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseFragment
import com.evviren.mooncalendar.app.databinding.FragmentDailyTarotClosedBinding

class DailyTarotClosedFragment : BaseFragment<FragmentDailyTarotClosedBinding>() {

    override fun initView() {
        binding.backgroundShadow.setImageResource(R.drawable.tarot_spread_card_bg_animation)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_daily_tarot_closed
    }
}

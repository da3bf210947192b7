/*
 * Shows one closed card's 1-based number and, if requested, an animated background shadow, both
 * read from the arguments bundle built by newInstance. setShowBgAnim can switch the shadow on
 * after the view exists.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseFragment
import com.evviren.mooncalendar.app.databinding.FragmentTarotSpreadClosedCardBinding

class TarotSpreadClosedCardFragment : BaseFragment<FragmentTarotSpreadClosedCardBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_tarot_spread_closed_card

    private var position = 0
    private var showBgAnim = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments are parsed before the base call, so position and showBgAnim hold their passed
        // values during any view setup that call starts.
        parseArguments()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun parseArguments() {
        arguments?.let {
            // Missing keys fall back to 0 and false, and with no arguments at all the field
            // defaults stay.
            position = it.getInt(POSITION)
            showBgAnim = it.getBoolean(SHOW_BG_ANIM)
        }
    }

    override fun initView() {
        checkAndShowBgShadow()
        // Shows position as 1-based: position 0 shows "1", position 2 shows "3".
        binding.cardNumber.text = (position + 1).toString()
    }

    private fun checkAndShowBgShadow() {
        if (showBgAnim) {
            binding.backgroundShadow.setImageResource(R.drawable.tarot_spread_card_bg_animation)
        } else {
            binding.backgroundShadow.setImageDrawable(null)
        }
    }

    /**
     * Turns the shadow on and reapplies it at once; the flag is not written back to the arguments.
     */
    fun setShowBgAnim() {
        showBgAnim = true
        checkAndShowBgShadow()
    }

    companion object {
        private const val POSITION = "position"
        private const val SHOW_BG_ANIM = "showBgAnim"

        fun newInstance(
            position: Int,
            showBgAnim: Boolean
        ): TarotSpreadClosedCardFragment =
            TarotSpreadClosedCardFragment().apply {
                arguments = bundleOf(POSITION to position, SHOW_BG_ANIM to showBgAnim)
            }
    }

}

/*
 * Shows a full-page bottom sheet with a got-it button that closes it and a centre description
 * panel, each given its own GradientDrawable background. The binding is inflated lazily, and the
 * styling runs after the base onViewCreated has finished.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.databinding.BottomSheetTarotSpreadHowToUseBinding
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.setAttributes

class TarotSpreadHowToUseBottomSheetDialog : BaseBottomSheetDialogFragment<BottomSheetTarotSpreadHowToUseBinding>() {

    /**
     * Created on first access with no parent and attachToRoot false.
     */
    override val binding: BottomSheetTarotSpreadHowToUseBinding by lazy {
        DataBindingUtil.inflate<BottomSheetTarotSpreadHowToUseBinding>(
            layoutInflater,
            R.layout.bottom_sheet_tarot_spread_how_to_use,
            null,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // A single context is fetched and shared by both drawables.
        val context = requireContext()
        binding.gotItButton.apply {
            background = GradientDrawable().apply {
                this@apply.setAttributes(
                    context,
                    R.color.all_plans_button_bg_color,
                    20f
                )
            }
            setOnClickListener { dismiss() }
        }

        // The panel's fill comes from setAttributes, plus a stroke 1f.dpToPx() wide in the
        // healing_tab_bar_shadow colour.
        binding.centerDescriptions.apply {
            background = GradientDrawable().apply {
                this@apply.setAttributes(
                    context,
                    R.color.birth_detail_seperator_color,
                    15f
                )
                // setStroke is called after setAttributes, so this stroke replaces any stroke that
                // call may have set.
                setStroke(
                    1f.dpToPx(),
                    context.getColorFromRes(R.color.healing_tab_bar_shadow)
                )
            }
        }
    }

    override fun isFullPage(): Boolean = true

    override fun getScreenName(): String = "TarotSpreadHowToUseBottomSheetDialog"
}

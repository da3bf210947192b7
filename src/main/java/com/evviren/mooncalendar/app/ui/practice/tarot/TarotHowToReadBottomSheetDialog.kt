/*
 * Shows a full-page bottom sheet whose only wired control is a got-it button, given a
 * GradientDrawable background and closing the sheet on tap.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.databinding.BottomSheetTarotHowToReadBinding
import com.evviren.mooncalendar.app.util.setAttributes

class TarotHowToReadBottomSheetDialog : BaseBottomSheetDialogFragment<BottomSheetTarotHowToReadBinding>() {

    /**
     * Created on first access with no parent and attachToRoot false, so the root is not attached
     * to any container here.
     */
    override val binding: BottomSheetTarotHowToReadBinding by lazy {
        DataBindingUtil.inflate<BottomSheetTarotHowToReadBinding>(
            layoutInflater,
            R.layout.bottom_sheet_tarot_how_to_read,
            null,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base onViewCreated, so any setup done there comes before the button
        // styling.
        initView()
    }

    private fun initView() {
        binding.gotItButton.apply {
            background = GradientDrawable().apply {
                this@apply.setAttributes(
                    requireContext(),
                    R.color.all_plans_button_bg_color,
                    20f
                )
            }
            setOnClickListener { dismiss() }
        }
    }

    override fun isFullPage(): Boolean = true

    override fun getScreenName(): String = "TarotHowToReadBottomSheetDialog"
}

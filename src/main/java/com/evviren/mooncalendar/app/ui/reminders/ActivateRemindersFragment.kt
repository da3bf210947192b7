/*
 * Shows a bottom sheet that asks the user to turn reminders on. The set-reminders button gets a
 * rounded, tinted background and opens RemindersFragment, passing on this sheet's popUpTo
 * argument. The maybe-later button only dismisses the sheet.
 */
package com.evviren.mooncalendar.app.ui.reminders

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.databinding.FragmentActivateRemindersBinding
import com.evviren.mooncalendar.app.util.setAttributes

class ActivateRemindersFragment : BaseBottomSheetDialogFragment<FragmentActivateRemindersBinding>() {

    /**
     * Inflated lazily on first access, with no parent view, so the base class can take the root
     * from this binding.
     */
    override val binding: FragmentActivateRemindersBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_activate_reminders,
            null,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView(){
        binding.setRemindersBtn.background = GradientDrawable().apply {
            setAttributes(
                requireContext(),
                R.color.paywall_start_underline_color,
                20f
            )
        }
        binding.maybeLaterBtn.setOnClickListener {
            dismiss()
        }
        binding.setRemindersBtn.setOnClickListener {
            // Gives null when the fragment has no arguments bundle, and 0 when the bundle exists
            // but lacks the popUpTo key.
            RemindersFragment.open(this, arguments?.getInt(POPUP_TO))
        }
    }

    companion object{
        const val POPUP_TO = "popUpTo"
    }
}

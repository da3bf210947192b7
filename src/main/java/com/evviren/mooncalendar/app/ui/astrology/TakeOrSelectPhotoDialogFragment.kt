/*
 * A bottom sheet that offers to take, choose or remove a photo and reports the pick as a
 * SelectPhotoEvent. The caller builds its arguments with getBundleData, and onViewCreated reads
 * that flag before setting up the views, so the remove option and its separator appear only when
 * the flag is true. Each option's click listener passes a SelectPhotoEvent with an integer code to
 * FlowEvents.publish and then closes the sheet.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentTakeOrSelectPhotoDialogBinding
import com.evviren.mooncalendar.app.events.SelectPhotoEvent
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import kotlinx.coroutines.launch

class TakeOrSelectPhotoDialogFragment :
    BaseBottomSheetDialogFragment<FragmentTakeOrSelectPhotoDialogBinding>() {
    /**
     * Stays false unless the arguments carry the flag, so the remove option is hidden by default.
     */
    private var isDeleteAvailable = false
    override fun isFullPage() = false

    companion object {
        private const val IS_DELETE_AVAILABLE = "isDeleteAvailable"
        /**
         * Uses the same key that getArgumentData reads, so a bundle built here is the one the
         * fragment expects as its arguments.
         */
        fun getBundleData(isDeleteAvailable: Boolean): Bundle {
            return bundleOf(IS_DELETE_AVAILABLE to isDeleteAvailable)
        }
    }

    /**
     * Inflated lazily with no parent and without attaching, so the layout is built on first
     * access.
     */
    override val binding: FragmentTakeOrSelectPhotoDialogBinding by lazy {
        DataBindingUtil.inflate<FragmentTakeOrSelectPhotoDialogBinding>(
            layoutInflater,
            R.layout.fragment_take_or_select_photo_dialog,
            null,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initView, because initView decides from isDeleteAvailable whether to
        // show the remove option.
        getArgumentData()
        initView()
        setOnClickListeners()
    }

    private fun getArgumentData() {
        arguments?.let {
            isDeleteAvailable = it.getBoolean(IS_DELETE_AVAILABLE, false)
        }
    }

    private fun initView() {
        binding.run {

            // There is no else branch, so when the flag is false these views keep the visibility
            // the layout gives them.
            if (isDeleteAvailable) {
                tvRemovePhoto.visibility = View.VISIBLE
                seperator2.visibility = View.VISIBLE
            }

            clContent.background = GradientDrawable().apply {
                setAttributes(
                    requireContext(),
                    R.color.birth_detail_seperator_color,
                    15F
                )
            }
        }
    }

    private fun setOnClickListeners() {
        binding.run {
            tvTakePhoto.setOnClickListener {
                // Codes are 1 for taking a photo, 0 for choosing one and 2 for removing it.
                sendPhotoEventAndDismiss(1)
            }
            tvChoosePhoto.setOnClickListener {
                sendPhotoEventAndDismiss(0)
            }
            tvRemovePhoto.setOnClickListener {
                sendPhotoEventAndDismiss(2)
            }
        }
    }

    /**
     * The publish runs in a coroutine launched on the view lifecycle scope, while dismiss is
     * called straight after the launch without waiting for the publish to finish.
     */
    private fun sendPhotoEventAndDismiss(selectType: Int) {
        viewLifeCycleScope().launch {
            FlowEvents.publish(SelectPhotoEvent(selectType))
        }
        dismiss()
    }

    override fun getScreenName(): String = "TakeOrSelectPhotoDialogFragment"
}

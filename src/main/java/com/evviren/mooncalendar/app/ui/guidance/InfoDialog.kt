/*
 * Shows a full-page bottom sheet whose title, body text and background come from resource ids
 * passed in as arguments. Callers build those arguments with getBundleData and attach them to the
 * fragment. In onViewCreated the ids are read back into fields, resolved to strings and bound to
 * the layout as a GuidanceInfoModel. The done button closes the sheet.
 */
package com.evviren.mooncalendar.app.ui.guidance

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.databinding.InfoBottomSheetDialogBinding
import com.evviren.mooncalendar.app.util.setAttributes

class InfoDialog : BaseBottomSheetDialogFragment<InfoBottomSheetDialogBinding>() {

    /**
     * Inflated once, on first access, with no parent view.
     */
    override val binding by lazy<InfoBottomSheetDialogBinding> {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.info_bottom_sheet_dialog, null, false
        )
    }

    /**
     * These stay 0 until parseArguments runs, and getString(0) would throw
     * Resources.NotFoundException, so they must be filled before initView.
     */
    private var titleRes: Int = 0
    private var contentRes: Int = 0
    private var backgroundRes: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters because initView resolves the ids that parseArguments stores.
        parseArguments()
        initView()
    }

    private fun parseArguments() {
        // Throws IllegalArgumentException if no arguments were set. A missing key reads as 0
        // through getInt's default.
        requireNotNull(arguments).apply {
            titleRes = getInt(BUNDLE_TITLE_RES)
            contentRes = getInt(BUNDLE_CONTENT_RES)
            backgroundRes = getInt(BUNDLE_BACKGROUND_RES)
        }
    }

    override fun isFullPage(): Boolean {
        return true
    }

    private fun initView() {
        // The done button gets a freshly built rounded background using the card name colour and a
        // 20f value.
        binding.doneText.apply {
            background = GradientDrawable().apply {
                setAttributes(
                    requireContext(),
                    R.color.guidance_card_name,
                    20f
                )
            }
            setOnClickListener {
                dismiss()
            }
        }
        // 10 is the generated binding id of the layout's info variable
        binding.setVariable(
            10,
            GuidanceInfoModel(
                requireContext().getString(titleRes),
                requireContext().getString(contentRes),
                backgroundRes
            )
        )
    }

    companion object {
        private const val BUNDLE_TITLE_RES = "titleRes"
        private const val BUNDLE_CONTENT_RES = "contentRes"
        private const val BUNDLE_BACKGROUND_RES = "backgroundRes"

        /**
         * Builds the bundle that parseArguments expects. The keys are the same private constants,
         * so both sides stay in step.
         */
        fun getBundleData(
            titleRes: Int,
            contentRes: Int,
            backgroundRes: Int
        ): Bundle {
            return bundleOf(
                BUNDLE_TITLE_RES to titleRes,
                BUNDLE_CONTENT_RES to contentRes,
                BUNDLE_BACKGROUND_RES to backgroundRes,
            )
        }
    }
}

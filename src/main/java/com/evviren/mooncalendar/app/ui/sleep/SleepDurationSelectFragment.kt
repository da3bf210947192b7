/*
 * A bottom sheet where the user picks how long a sleep sound or scene should play, then opens the
 * matching player. onViewCreated reads the bundle built by getBundleData before it sets up the
 * views. Each of the three option views holds its minute count as a String tag. A click stores
 * that count and moves the selection highlight to the clicked view. Continue passes the item and
 * the chosen minutes to the scene or sound player, plus the list position for scenes, and pops the
 * back stack down to the main fragment.
 */
package com.evviren.mooncalendar.app.ui.sleep

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavOptions
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.databinding.FragmentSleepSelectDurationBinding
import com.evviren.mooncalendar.app.network.response.SceneItem
import com.evviren.mooncalendar.app.network.response.SoundItem
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getSerializableData
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.setAttributes

class SleepDurationSelectFragment : BaseBottomSheetDialogFragment<FragmentSleepSelectDurationBinding>(),
    View.OnClickListener {

    /**
     * Set only in parseArguments; when isScene is true it is cast to SceneItem on continue, so the
     * bundled item must really be one.
     */
    private lateinit var mediaItem: SoundItem
    private var isScene = false
    /**
     * Only passed on for scenes; the sound player never receives it.
     */
    private var adapterPosition = 0

    /**
     * Inflated on first access with no parent and attachToParent false, so the layout is not
     * attached to any container here.
     */
    override val binding: FragmentSleepSelectDurationBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sleep_select_duration, null, false)
    }

    /**
     * Stays 15 until an option is clicked; whatever value it holds when continue is pressed is
     * what the player receives.
     */
    private var selectedMinute = 15

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read first so that a missing bundle throws as soon as the sheet opens, not
        // later on a click.
        parseArguments()
        initView()
    }

    private fun parseArguments() {
        // With no arguments bundle at all, the elvis branch throws; the keys must match those
        // written by getBundleData.
        arguments?.let {
            mediaItem = it.getSerializableData(BUNDLE_MEDIA_ITEM, SoundItem::class.java)
            // If the key is absent, getBoolean and getInt return false and 0, which treats the
            // item as a sound at position 0.
            isScene = it.getBoolean(BUNDLE_IS_SCENE)
            adapterPosition = it.getInt(BUNDLE_ADAPTER_POSITION)
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    private fun initView() {
        with(binding) {

            continueButton.background = GradientDrawable().apply { setAttributes(requireContext(), R.color.emoji_card_background, 20f) }
            continueButton.setOnClickListener {
                // popUpTo with inclusive false removes everything above navigation_main_fragment
                // but keeps that fragment, so back from the player returns to it.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.navigation_main_fragment, false).build()
                if (isScene) {
                    navigateToAction(R.id.action_sleep_scene_play, SleepScenePlayFragment.toBundleData(mediaItem as SceneItem, selectedMinute, adapterPosition), navOptions)
                } else {
                    navigateToAction(R.id.action_sleep_sound_play, SleepSoundPlayFragment.toBundleData(mediaItem, selectedMinute), navOptions)
                }
            }

            // getOptionBackground is called once per view, so each option gets its own
            // StateListDrawable rather than sharing one instance.
            with(listOf(option1, option2, option3)) {
                forEach {
                    it.background = getOptionBackground()
                    it.setOnClickListener(this@SleepDurationSelectFragment)
                }
            }

            // This only sets the highlight; selectedMinute keeps its default until the user clicks
            // an option.
            option2.isSelected = true
        }
    }

    override fun onClick(v: View?) {
        // The tag must be a numeric String: tag "30" gives 30, while a non-String tag fails the
        // cast and a non-numeric one throws NumberFormatException. A null view falls back to 15.
        selectedMinute = ((v?.tag ?: "15") as String).toInt()

        // Clearing the selected state on the whole container and its children, then setting it on
        // the clicked view, leaves exactly one option highlighted.
        binding.containerRoot.dispatchSetSelected(false)
        v?.isSelected = true
    }

    /**
     * Selected options get the guidance_divider fill with a 2dp stroke; all other states get the
     * emoji_card_background fill. Both use a 20f radius.
     */
    private fun getOptionBackground(): StateListDrawable {
        val background = GradientDrawable().apply { setAttributes(requireContext(), R.color.emoji_card_background, 20f) }
        val selectedState = GradientDrawable().apply {
            setAttributes(requireContext(), R.color.guidance_divider, 20f)
            setStroke(2f.dpToPx(), requireContext().getColorFromRes(R.color.see_all_cards_stroke_color))
        }

        val stateListDrawable = StateListDrawable()
        with(stateListDrawable) {
            // StateListDrawable uses the first state that matches, and the empty state set matches
            // everything, so the selected entry must be added first.
            addState(intArrayOf(android.R.attr.state_selected), selectedState)
            addState(intArrayOf(), background)
        }

        return stateListDrawable
    }

    companion object {
        private const val BUNDLE_MEDIA_ITEM = "mediaItem"
        private const val BUNDLE_IS_SCENE = "isScene"
        private const val BUNDLE_ADAPTER_POSITION = "adapterPosition"

        /**
         * The defaults fit a sound: isScene false and position 0. Callers for scenes must pass
         * both values.
         */
        fun getBundleData(item: SoundItem, isScene: Boolean = false, adapterPosition: Int = 0): Bundle {
            return bundleOf(BUNDLE_MEDIA_ITEM to item, BUNDLE_IS_SCENE to isScene, BUNDLE_ADAPTER_POSITION to adapterPosition)
        }
    }
}

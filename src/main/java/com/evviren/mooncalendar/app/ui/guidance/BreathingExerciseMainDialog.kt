/*
 * Shows a dialog of six breathing exercise cards and opens the play screen for the tapped type.
 * Every type except RELAX is sent to the paywall unless the user has a yearly subscription. A
 * successful tap stores the tapped view and its type. A later screenshot event uses them to render
 * that card as a bitmap and share it with text from the parent fragment's MeditateViewModel. The
 * card list is bound again after each subscription status change.
 */
package com.evviren.mooncalendar.app.ui.guidance

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.evviren.mooncalendar.app.BR
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.LayoutBreathingExerciseMainBinding
import com.evviren.mooncalendar.app.events.ScreenshotBreathingEvent
import com.evviren.mooncalendar.app.ui.custom.BreathingExerciseMainItem
import com.evviren.mooncalendar.app.ui.meditate.MeditateViewModel
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.viewLifeCycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class BreathingExerciseMainDialog : Hilt_BreathingExerciseMainDialog<LayoutBreathingExerciseMainBinding>() {

    /**
     * The view model is scoped to the parent fragment, so it is shared with that fragment. It is
     * created lazily and requireParentFragment throws if this dialog is not hosted inside a
     * fragment.
     */
    private val healingViewModel: MeditateViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override fun getScreenName(): String = "BreathingExerciseMainDialog"
    override fun getLayoutResId(): Int = R.layout.layout_breathing_exercise_main

    /**
     * This and selectedItem are set together, only on the path that navigates. Both stay null
     * until such a tap, and until then takeScreenshot does nothing.
     */
    internal var ssItem: View? = null
    internal var selectedItem: BreathingExerciseType? = null



    private fun setItemClickEvent(item: BreathingExerciseMainItem) {
        item
            .clicks()
            .throttleFirst(1000)
            .onEach {
                // A card with no typeModel ignores the tap completely, so nothing is reported for
                // it.
                item.typeModel?.let {
                    // This is reported before the subscription check, so taps that end on the
                    // paywall are counted too.
                    sendContentConsumption("breathingExercise")
                    // Only the relax exercise is available without a yearly subscription
                    if (it != BreathingExerciseType.RELAX && !AppUtil.hasYearlySub(requireContext())) {
                        openPaywall("Subscription_Through_Guidance")
                    } else {
                        ssItem = item
                        selectedItem = it
                        navigateToAction(
                            R.id.action_breathing_exercise_play,
                            BreathingExercisePlayFragment.getBundleData(it)
                        )
                    }
                }
            }
            .launchIn(viewLifeCycleScope())
    }

    private fun takeScreenshot() {
        if (selectedItem != null) {
            healingViewModel.getShareContent(
                LocaleHelper.appLanguageCode, "", "breathingExercise"
            ).observe(viewLifecycleOwner) {
                // The text is three lines: the shared content, the enum name (for example
                // "RELAX"), and the signature.
                val shareText =
                    "${it.data.shareContent.content}\n${selectedItem?.name}\n${it.data.signatureText}"
                // Any failure while converting the view to a bitmap or sharing it is swallowed, so
                // a failed share gives no feedback.
                kotlin.runCatching {
                    ssItem?.let { view -> ViewUtils.toBitmap(view) }?.let { bitmap ->
                        shareContent(
                            bitmap,
                            shareText
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Each ScreenshotBreathingEvent on the shared event flow triggers a screenshot of the last
        // selected card.
        FlowEvents.publisherGetter.filterIsInstance<ScreenshotBreathingEvent>().onEach {
            takeScreenshot()
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        binding?.also {
            val shapeDrawable = GradientDrawable()
            shapeDrawable.setAttributes(
                requireContext(),
                R.color.monthly_calendar_card_background,
                20f
            )
            shapeDrawable.setStroke(1f.dpToPx(), requireContext().getColorFromRes(R.color.monthly_calendar_card_border))
            // Binding variable ids: 8 is the card background, 9 is the exercise type list
            it.setVariable(8, shapeDrawable)
            // This binds all enum values in declaration order.
            it.setVariable(BR.itemList, BreathingExerciseType.values().toList())
            // Only these six cards get click handling; which type each card shows comes from the
            // bound list.
            listOf(
                it.item1,
                it.item2,
                it.item3,
                it.item4,
                it.item5,
                it.item6,
            ).forEach { item ->
                setItemClickEvent(item)
            }
            // The same full list is set again after a subscription change, so the binding
            // re-evaluates against the new status.
            getSubscriptionStatusChangeEvent().onEach { _ ->
                binding.setVariable(BR.itemList, BreathingExerciseType.values().toList())
            }.launchIn(viewLifeCycleScope())
        }
    }
}

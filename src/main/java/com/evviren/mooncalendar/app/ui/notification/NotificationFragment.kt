/*
 * Shows the user's notifications in a list and turns a tapped notification into navigation. When
 * the view is created it requests notifications for each user id that the user-id flow emits, and
 * the view model's live data then fills the adapter. The adapter calls back into onItemClick and
 * getNextPage through NotificationListener. onItemClick maps the item's navTo string either to a
 * navigation event published through FlowEvents or to direct navigation; sleep, meditation and
 * knowledge content is first loaded through its own view model so its premium flag can be checked
 * against a yearly subscription.
 */
package com.evviren.mooncalendar.app.ui.notification

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentNotificationBinding
import com.evviren.mooncalendar.app.events.AppEvent
import com.evviren.mooncalendar.app.events.BadgeCountEvent
import com.evviren.mooncalendar.app.events.BottomNavigationShowItemEvent
import com.evviren.mooncalendar.app.events.GuidanceBottomNavigationItemEvent
import com.evviren.mooncalendar.app.events.TarotBottomNavigationEvent
import com.evviren.mooncalendar.app.ui.guidance.BreathingExercisePlayFragment
import com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgePlaylistOrVideoFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeViewModel
import com.evviren.mooncalendar.app.ui.meditate.MeditatePlayBottomSheet
import com.evviren.mooncalendar.app.ui.meditate.MeditateVideoFragment
import com.evviren.mooncalendar.app.ui.meditate.MeditateViewModel
import com.evviren.mooncalendar.app.ui.sleep.SleepScenePlayFragment
import com.evviren.mooncalendar.app.ui.sleep.SleepSoundPlayFragment
import com.evviren.mooncalendar.app.ui.sleep.SleepViewModel
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment<FragmentNotificationBinding>(),
    NotificationListener {

    /**
     * All four view models are scoped to this fragment; the sleep, meditate and knowledge ones are
     * used only to look up content by id in onItemClick.
     */
    private val viewModel by viewModels<NotificationViewModel>()
    /**
     * Built once, with this fragment as its listener, so taps and page requests come back here;
     * the same instance is attached to the RecyclerView in onViewCreated.
     */
    private val notificationAdapter by lazy { NotificationAdapter(this) }
    private val sleepViewModel by viewModels<SleepViewModel>()
    private val meditateViewModel by viewModels<MeditateViewModel>()
    private val knowledgeViewModel by viewModels<KnowledgeViewModel>()

    companion object {
        const val TAG = "NotificationFragment"
    }

    /**
     * Inflated with no parent and without attaching, on first access to binding.
     */
    override val binding by lazy {
        DataBindingUtil.inflate<FragmentNotificationBinding>(
            layoutInflater,
            R.layout.fragment_notification,
            null,
            false
        )
    }
    override fun isFullPage(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed; each
        // update passes the whole notifications list to setData.
        viewModel.notificationLiveDataGetter.observe(viewLifecycleOwner) { dashboard ->
            notificationAdapter.setData(dashboard.notifications)
            // A BadgeCountEvent follows every list update, published off the main thread in the
            // view's lifecycle scope.
            viewLifeCycleScope().launch(Dispatchers.IO) {
                FlowEvents.publish(BadgeCountEvent())
            }
        }
        // flowOn moves the upstream, including the getNotificationData call inside onEach, onto
        // IO, and launchIn ties the collection to the view lifecycle; every user id the flow emits
        // starts a fetch.
        AppUtil.getUserId(requireContext())
            .onEach {
                viewModel.getNotificationData(it)
            }.flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
        binding.recyclerNotify.adapter = notificationAdapter
    }

    override fun onItemClick(position: Int) {
        // An unknown position returns at once, so nothing is published and the sheet is not
        // dismissed.
        val item = viewModel.getNotificationAtPosition(position) ?: return
        // Items that open content themselves keep the sheet open
        var dismiss = true
        // Each branch either yields an event to publish or navigates by itself and yields null;
        // the numeric arguments are passed through unchanged.
        val appEvent: AppEvent? = when (item.navTo) {
            "tarotSpread" -> TarotBottomNavigationEvent(R.id.navigation_practice, 7)
            "tarotDailyCard" -> TarotBottomNavigationEvent(R.id.navigation_practice, 8)
            "guidanceRune" -> GuidanceBottomNavigationItemEvent(R.id.navigation_practice, 9)
            "guidanceCrystal" -> GuidanceBottomNavigationItemEvent(R.id.navigation_practice, 10)
            "guidanceAffirmation" -> GuidanceBottomNavigationItemEvent(R.id.navigation_practice, 11)
            "breathing" -> {
                // A missing breathingType returns from onItemClick entirely, so no event is
                // published and the sheet is not dismissed.
                val type = item.payload.breathingType ?: return
                dismiss = false
                // Only "relax" opens without a subscription check.
                if (type == "relax") {
                    navigateToAction(
                        R.id.action_breathing_exercise_play,
                        BreathingExercisePlayFragment.getBundleData(BreathingExerciseType.RELAX)
                    )
                } else {
                    // For example, "focus" with a yearly subscription opens the FOCUS exercise;
                    // "focus" without one opens the paywall. An unrecognised type opens nothing
                    // with a subscription and the paywall without one.
                    if (AppUtil.hasYearlySub(requireContext())) {
                        when (type) {
                            "sleep" -> navigateToAction(
                                R.id.action_breathing_exercise_play,
                                BreathingExercisePlayFragment.getBundleData(BreathingExerciseType.SLEEP)
                            )

                            "focus" -> navigateToAction(
                                R.id.action_breathing_exercise_play,
                                BreathingExercisePlayFragment.getBundleData(BreathingExerciseType.FOCUS)
                            )

                            "calm" -> navigateToAction(
                                R.id.action_breathing_exercise_play,
                                BreathingExercisePlayFragment.getBundleData(BreathingExerciseType.CALM)
                            )

                            "balance" -> navigateToAction(
                                R.id.action_breathing_exercise_play,
                                BreathingExercisePlayFragment.getBundleData(BreathingExerciseType.BALANCE)
                            )

                            "energize" -> navigateToAction(
                                R.id.action_breathing_exercise_play,
                                BreathingExercisePlayFragment.getBundleData(BreathingExerciseType.ENERGIZE)
                            )

                            else -> {}
                        }
                    } else {
                        openPaywall("Subscription_Through_Guidance")
                    }
                }
                // Navigation has already happened, so no event is returned for publishing.
                null
            }
            "fillBirthDetails" -> {
                // Unlike the content branches, this leaves dismiss true, so the sheet closes after
                // opening settings. It is popped as settings opens, since a dialog dismissed below
                // another one takes the dialogs above it along.
                navigateToAction(
                    R.id.action_open_settings, null,
                    NavOptions.Builder().setPopUpTo(R.id.navigation_notification_fragment, true).build()
                )
                // Null because settings was opened directly; dismiss stays true.
                null
            }
            "horoscope" -> BottomNavigationShowItemEvent(R.id.navigation_astrology, 13)
            "compatibility" -> {
                // The sign goes into the event only when the payload has one; otherwise the event
                // carries just the tab and number.
                if (item.payload.sign != null) {
                    BottomNavigationShowItemEvent(
                        R.id.navigation_astrology,
                        14,
                        item.payload.sign
                    )
                } else {
                    BottomNavigationShowItemEvent(R.id.navigation_astrology, 14)
                }
            }
            "guidanceInspiration" -> GuidanceBottomNavigationItemEvent(R.id.navigation_practice, 12)
            "sleepScene" -> {
                // A missing contentId returns before dismiss is changed, so the sheet stays open
                // and nothing happens.
                val id = item.payload.contentId ?: return
                dismiss = false
                // The lookup comes back as LiveData, so navigation happens in this observer after
                // onItemClick has returned.
                sleepViewModel.getSceneById(id).observe(viewLifecycleOwner) {
                    // isPremium false opens the scene. true opens it only with a yearly
                    // subscription. Any other case, such as premium without a subscription, opens
                    // the paywall.
                    if (it.isPremium == false) {
                        navigateToAction(
                            R.id.action_sleep_scene_play, SleepScenePlayFragment.toBundleData(it, 5, null)
                        )
                    } else if (it.isPremium == true && AppUtil.hasYearlySub(requireContext())) {
                        navigateToAction(
                            R.id.action_sleep_scene_play, SleepScenePlayFragment.toBundleData(it, 5, null)
                        )
                    } else {
                        openPaywall("Subscription_Through_Guidance")
                    }
                }
                null
            }
            "sleepSound" -> {
                val id = item.payload.contentId ?: return
                dismiss = false
                // Same gate as sleep scenes, but for sounds: free or subscribed opens the player,
                // anything else opens the paywall.
                sleepViewModel.getSoundById(id).observe(viewLifecycleOwner) {
                    if (it.isPremium == false) {
                        navigateToAction(
                            R.id.action_sleep_sound_play, SleepSoundPlayFragment.toBundleData(it, 5)
                        )
                    } else if (it.isPremium == true && AppUtil.hasYearlySub(requireContext())) {
                        navigateToAction(
                            R.id.action_sleep_sound_play, SleepSoundPlayFragment.toBundleData(it, 5)
                        )
                    } else {
                        openPaywall("Subscription_Through_Guidance")
                    }
                }
                null
            }
            "meditation" -> {
                val id = item.payload.contentId ?: return
                dismiss = false
                // The premium gate matches the sleep branches; here the content's type also picks
                // the screen.
                meditateViewModel.getHealingById(id).observe(viewLifecycleOwner) {
                    if (it.isPremium == false) {
                        // Only type "audio" opens the play sheet; every other type opens the video
                        // screen.
                        if (it.type == "audio") {
                            navigateToAction(
                                R.id.action_healing_play, MeditatePlayBottomSheet.getBundleData(it)
                            )
                        } else {
                            // The video route requires youtubeUrl to be set; the !! throws if it
                            // is null.
                            navigateToAction(
                                R.id.action_healing_video,
                                MeditateVideoFragment.getBundleData(
                                    it.youtubeUrl!!, it.translatedName, it.backgroundUrl
                                )
                            )
                        }
                    } else if (it.isPremium == true && AppUtil.hasYearlySub(requireContext())) {
                        if (it.type == "audio") {
                            navigateToAction(
                                R.id.action_healing_play, MeditatePlayBottomSheet.getBundleData(it)
                            )
                        } else {
                            navigateToAction(
                                R.id.action_healing_video,
                                MeditateVideoFragment.getBundleData(
                                    it.youtubeUrl!!, it.translatedName, it.backgroundUrl
                                )
                            )
                        }
                    } else {
                        openPaywall("Subscription_Through_Guidance")
                    }
                }
                null
            }

            "knowledge" -> {
                // As in the other content branches, a missing id leaves the sheet open with no
                // action.
                val id = item.payload.contentId ?: return
                dismiss = false
                // The fetched item decides only the premium gate; the route is chosen from the
                // notification's own payload.
                knowledgeViewModel.getKnowledgeById(id).observe(viewLifecycleOwner) {
                    if (it.isPremium == false) {
                        // A null knowledgeType or "story" opens the detail screen; any other value
                        // opens the playlist or video screen with that type.
                        if (item.payload.knowledgeType != null && item.payload.knowledgeType != "story") {
                            navigateToAction(
                                R.id.action_knowledge_video,
                                KnowledgePlaylistOrVideoFragment.getBundleData(
                                    item.payload.contentId, item.payload.knowledgeType
                                )
                            )
                        } else {
                            navigateToAction(
                                R.id.action_knowledge_detail,
                                KnowledgeDetailFragment.getBundleData(item.payload.contentId)
                            )
                        }
                    } else if (it.isPremium && AppUtil.hasYearlySub(requireContext())) {
                        // Same routing as the free path, reached only when premium content is
                        // paired with a yearly subscription.
                        if (item.payload.knowledgeType != null && item.payload.knowledgeType != "story") {
                            navigateToAction(
                                R.id.action_knowledge_video,
                                KnowledgePlaylistOrVideoFragment.getBundleData(
                                    item.payload.contentId, item.payload.knowledgeType
                                )
                            )
                        } else {
                            navigateToAction(
                                R.id.action_knowledge_detail,
                                KnowledgeDetailFragment.getBundleData(item.payload.contentId)
                            )
                        }
                    } else {
                        // Premium knowledge without a yearly subscription lands here.
                        openPaywall("Subscription_Through_Guidance")
                    }
                }
                null
            }
            else -> null
        }
        // Only the event-returning branches get here with a non-null value; it is published from a
        // coroutine in the view's lifecycle scope.
        if (appEvent != null) {
            viewLifeCycleScope().launch {
                FlowEvents.publish(appEvent)
            }
        }
        // dismiss is still true for the event branches, for fillBirthDetails and for any unmatched
        // navTo. It is false for breathing and the content branches that got past their early
        // returns.
        if (dismiss) {
            dismiss()
        }
    }

    /**
     * Repeats the fetch from onViewCreated: it re-reads the user id and passes only that id to
     * getNotificationData.
     */
    override fun getNextPage() {
        AppUtil.getUserId(requireContext())
            .onEach {
                viewModel.getNotificationData(it)
            }.flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
    }
}

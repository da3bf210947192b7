/*
 * Runs a timed breathing exercise in a full-page bottom sheet, driven by an exercise model passed
 * in the arguments. onCreateView reads the model, sets up the views and starts the looping
 * background sound. An intro flow reveals four message views one second apart until the start
 * button is tapped, which cancels it and launches the exercise flow. That flow plays totalLoop
 * loops in order, and each loop walks the model's actions with cue sounds, vibration, circle
 * animation and a one-second ticker that decrements the shared remainingTime. The sound and haptic
 * toggles flip flags that the players and vibrate() read, and both players are released in
 * onDestroy.
 */
package com.evviren.mooncalendar.app.ui.guidance

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import com.evviren.mooncalendar.app.BR
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.LayoutBreathingExercisePlayBinding
import com.evviren.mooncalendar.app.events.ScreenshotBreathingEvent
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getSerializableData
import com.evviren.mooncalendar.app.util.secondsToString
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BreathingExercisePlayFragment: BaseBottomSheetDialogFragment<LayoutBreathingExercisePlayBinding>() {

    /**
     * System screen metrics, read once on first use, so corner radii scale with the screen width.
     */
    private val displayMetrics by lazy { Resources.getSystem().displayMetrics }

    /**
     * Assigned in fetchArgumentsData; initView and every later step read it, so reading it earlier
     * throws.
     */
    private lateinit var model: BreathingExerciseType

    /**
     * Seconds left in the whole exercise. The ticker subtracts one per elapsed second, whatever
     * the current action is.
     */
    private var remainingTime: Int = 0

    private var isSoundOn = true

    private var isVibrateOn = true

    /**
     * Held so that tapping start can stop the intro messages if they are still being revealed.
     */
    private var messagesAnimJob: Job? = null

    /**
     * Inflated with no parent on first access, independent of the inflater passed to onCreateView.
     */
    override val binding: LayoutBreathingExercisePlayBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_breathing_exercise_play,
            null,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Must run before initView, because initView binds the model and shows remainingTime.
        fetchArgumentsData()

        initView()

        // The background sound starts as soon as the view exists, before the user taps start.
        initMediaPlayers()

        return view
    }

    private fun fetchArgumentsData() {
        model = requireArguments().getSerializableData(EXERCISE_TYPE, BreathingExerciseType::class.java)
        // For example, 4 loops of 19 seconds start the counter at 76.
        remainingTime = model.totalLoop * model.loopDuration
    }

    private fun initView() = binding.run {
        setVariable(BR.model, this@BreathingExercisePlayFragment.model)
        setVariable(BR.currentAction, ExerciseAction.NONE)
        actionName.setTextColor(requireContext().getColorFromRes(this@BreathingExercisePlayFragment.model.startColor))

        // Keeps the layout change animations inside the messages container instead of also
        // animating its parents.
        messagesContainer.layoutTransition = LayoutTransition().apply {
            setAnimateParentHierarchy(false)
        }
        showMessagesAnimation()
        setRemainingTime()

        closeButton.setOnClickListener {
            dismiss()
        }

        shareButton.setOnClickListener {
            // Only publishes the event; whichever subscriber of ScreenshotBreathingEvent is
            // listening takes the screenshot.
            viewLifeCycleScope().launch(Dispatchers.Main) {
                FlowEvents.publish(ScreenshotBreathingEvent())
            }
        }

        // Both toggles start in the active look, matching isSoundOn and isVibrateOn starting as
        // true.
        soundContent.background = getSoundBackground(true)
        hapticContent.background = getSoundBackground(true)
        initStartContent()

        soundContent.setOnClickListener {
            soundClicked()
        }
        hapticContent.setOnClickListener {
            vibrateClicked()
        }
    }

    private fun showMessagesAnimation() = binding.run {
        // Tied to the view lifecycle scope, so the reveal also stops when the view is destroyed.
        messagesAnimJob = getMessagesAnimationFlow(
            listOf(message1, message2, message3, message4)
        ).launchIn(viewLifeCycleScope())
    }

    private fun getSoundBackground(isActive: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            setColor(
                requireContext().getColorFromRes((
                        if (isActive) R.color.healing_duration_layout_bg
                        else R.color.breathing_exercise_sound_off_bg
                )))
            // The radius is 2.7% of the screen width, so a 1080 px wide screen gives about 29 px.
            cornerRadius = displayMetrics.widthPixels * 0.027F
        }
    }

    /**
     * Each view waits one second and then slides up, so four views take about four seconds. The
     * first view hides the writing dots, and later ones start a delayed transition so the
     * container animates its relayout. flowOn only moves the upstream list emission, because the
     * UI work switches to Main.
     */
    private fun getMessagesAnimationFlow(views: List<View>): Flow<View> {
        return views.asFlow().onEach {
            withContext(Dispatchers.Main) {
                delay(1000)
                if (it == binding.message1) {
                    binding.writingDots.visibility = View.GONE
                } else {
                    TransitionManager.beginDelayedTransition(binding.messagesContainer)
                }
                with(ViewUtils) { it.slideUp() }
            }
        }.flowOn(Dispatchers.IO)
    }

    private lateinit var mediaPlayer: MediaPlayer

    private lateinit var transitionPlayer: MediaPlayer

    private fun initMediaPlayers() {
        // create returns an already prepared player, and it loops until the exercise finishes
        // normally.
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.breathingbackgroundsound).apply {
            setScreenOnWhilePlaying(true)
            isLooping = true
            start()
        }
        // Starts with no data source; playTransitionSound loads a new one for each cue.
        transitionPlayer = MediaPlayer().apply {
            setScreenOnWhilePlaying(true)
        }
    }

    private fun playTransitionSound(@RawRes audio: Int) {
        // reset returns the player to idle so a new source can be set, which cuts off any cue
        // still playing. prepare blocks until the clip is ready.
        transitionPlayer.reset()
        val audioPath = "android.resource://" + requireContext().packageName + "/" + audio
        transitionPlayer.setDataSource(requireContext(), Uri.parse(audioPath))
        transitionPlayer.prepare()
        transitionPlayer.start()
    }

    private fun releaseTransitionPlayer() {
        transitionPlayer.reset()
        transitionPlayer.release()
    }

    /**
     * Uses the default vibrator from VibratorManager when AndroidUtil.isLeastS holds, and the
     * legacy Vibrator service otherwise. It fires a 500 ms one-shot at default amplitude and does
     * nothing if the fragment has no context.
     */
    private fun vibrate() {
        if(!isVibrateOn) return
        context?.apply {
            if (AndroidUtil.isLeastS) {
                (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }.vibrate(VibrationEffect.createOneShot(500, -1))
        }
    }

    /**
     * The players are owned by the fragment rather than the view, so they are released only when
     * the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.reset()
        mediaPlayer.release()
        releaseTransitionPlayer()
    }

    private fun initStartContent() = binding.run {
        startContent.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                requireContext().getColorFromRes(this@BreathingExercisePlayFragment.model.startColor),
                requireContext().getColorFromRes(this@BreathingExercisePlayFragment.model.endColor)
            )
        ).apply {
            // The radius is 20.8% of the screen width.
            cornerRadius = displayMetrics.widthPixels * 0.208F
        }
        startContent.setOnClickListener {
            // Clearing the listener first stops a second tap from launching a second, parallel
            // exercise flow.
            startContent.setOnClickListener(null)

            messagesAnimJob?.cancel()

            startExercise()
        }
    }

    /**
     * Grows the circle to SCALE_FACTOR over the inhale time, so 4 seconds becomes a 4000 ms
     * animation. startExhaleAnim shrinks it back to 1x the same way.
     */
    private fun startInhaleAnim(durationInSecond: Long) {
        binding.inhaleCircle.animate().scaleX(SCALE_FACTOR)
            .scaleY(SCALE_FACTOR)
            .setDuration(TimeUnit.SECONDS.toMillis(durationInSecond))
            .start()
    }

    private fun startExhaleAnim(durationInSecond: Long) {
        binding.inhaleCircle.animate()
            .scaleX(1.0F)
            .scaleY(1.0F)
            .setDuration(TimeUnit.SECONDS.toMillis(durationInSecond))
            .start()
    }

    /**
     * The last toast shown; it is cancelled before the next one, so fast toggling does not queue
     * messages.
     */
    private var toast: Toast? = null

    private fun soundClicked() {
        isSoundOn = !isSoundOn
        binding.soundContent.background = getSoundBackground(isSoundOn)
        // Muting sets both players' volume to zero instead of pausing them, so playback stays in
        // sync when sound is turned back on.
        val volume = if (isSoundOn) 1.0F else 0.0F
        val text = if (isSoundOn) R.string.breathing_exercise_sound_on
        else R.string.breathing_exercise_sound_off
        showToastMessage(text)

        mediaPlayer.setVolume(volume, volume)
        transitionPlayer.setVolume(volume, volume)

        binding.soundImage.setImageResource(if (isSoundOn) R.drawable.ic_sound_toggle_on_icon
        else R.drawable.ic_sound_toggle_off_icon)
    }

    private fun showToastMessage(@StringRes textId: Int) {
        toast?.cancel()
        toast = Toast.makeText(requireContext(), textId, Toast.LENGTH_SHORT).apply {
            show()
        }
    }

    private fun vibrateClicked() {
        isVibrateOn = !isVibrateOn
        binding.hapticContent.background = getSoundBackground(isVibrateOn)
        val textId = if (isVibrateOn) R.string.breathing_exercise_haptic_on
        else R.string.breathing_exercise_haptic_off
        showToastMessage(textId)
        binding.hapticImage.setImageResource(
            if (isVibrateOn) R.drawable.ic_haptic_toggle_on_icon
            else R.drawable.ic_haptic_toggle_off_icon)
    }

    /**
     * flatMapConcat runs the loops strictly one after another, each finishing all its actions and
     * ticks before the next starts. The completion handler runs on normal finish and on
     * cancellation and sets COMPLETED in both cases. The end sound and stopping the background
     * sound happen only when the cause is null, which means a normal finish.
     */
    private fun startExercise() {
        (1..model.totalLoop).asFlow().flatMapConcat {
            getLoopFlow()
        }.flowOn(Dispatchers.IO).launchIn(viewLifeCycleScope()).invokeOnCompletion {
            binding.setVariable(BR.currentAction, ExerciseAction.COMPLETED)
            if (it == null) {
                playTransitionSound(R.raw.exerciseend)
                mediaPlayer.stop()
            }
        }
    }

    /**
     * Emits 1 to total, waiting delay before each emission. The label shows total minus the
     * current value and is blank on the last tick, so a total of 4 shows 3, 2, 1 and then nothing.
     * remainingTime is decremented off the main thread but displayed on Main.
     */
    private fun getTickerFlow(total: Int, delay: Duration): Flow<Int> {
        return (1..total).asSequence().asFlow().onEach {
            delay(delay)
            remainingTime -= 1
            withContext(Dispatchers.Main) {
                setRemainingTime()
                binding.inhaleTickerText.text = if (total - it > 0) (total - it).toString()
                else ""
            }
        }
    }

    private fun setRemainingTime() {
        binding.remainingTime.text = remainingTime.secondsToString()
    }

    /**
     * For each pair of action and seconds, it vibrates if haptics are on and shows the action and
     * its seconds. Inhale and exhale also play their cue and animate the circle, while other
     * actions update only the labels. flatMapConcat then waits for that many one-second ticks
     * before the next action.
     */
    private fun getLoopFlow(): Flow<Int> {
        return model.actions.asFlow()
            .onEach {
                vibrate()
                withContext(Dispatchers.Main) {
                    binding.setVariable(BR.currentAction, it.first)
                    binding.inhaleTickerText.text = it.second.toString()
                    if (it.first == ExerciseAction.INHALE) {
                        playTransitionSound(R.raw.breathein)
                        startInhaleAnim(it.second.toLong())
                    } else if (it.first == ExerciseAction.EXHALE) {
                        playTransitionSound(R.raw.breatheout)
                        startExhaleAnim(it.second.toLong())
                    }
                }
            }
            .flatMapConcat {
            getTickerFlow(it.second, 1.seconds)
        }
    }

    override fun getScreenName(): String {
        return "BreathingExercisePlayFragment"
    }

    override fun isFullPage(): Boolean {
        return true
    }

    companion object {

        /**
         * Argument key shared by getBundleData and fetchArgumentsData.
         */
        private const val EXERCISE_TYPE = "exerciseType"

        private const val SCALE_FACTOR = 3.0F

        /**
         * Builds the arguments that fetchArgumentsData reads back as a Serializable
         * BreathingExerciseType, so a fragment without them fails in onCreateView.
         */
        fun getBundleData(model: BreathingExerciseType): Bundle = bundleOf(
            EXERCISE_TYPE to model,
        )
    }
}

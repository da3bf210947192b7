/*
 * Plays one meditation audio item in a full-page bottom sheet with a background image, a
 * play/pause control and a remaining-time countdown. onViewCreated reads the item from the
 * arguments and checks whether its audio is already on disk. initView then starts a download if
 * needed, builds a MediaPlayer that prepares asynchronously, and loads the background from disk or
 * the network. An integer state, shared by the tap handler and the player callbacks, decides what
 * a tap does and which icon shows. A timer with no practical end refreshes the remaining-time text
 * every half second while audio plays.
 */
package com.evviren.mooncalendar.app.ui.meditate

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.BottomSheetHealingPlayBinding
import com.evviren.mooncalendar.app.events.OnHealingItemPlayedEvent
import com.evviren.mooncalendar.app.events.ScreenshotEvent
import com.evviren.mooncalendar.app.network.response.HealingItem
import com.evviren.mooncalendar.app.util.GlideUtil
import com.evviren.mooncalendar.app.util.HttpManager
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getFileNameFromUrl
import com.evviren.mooncalendar.app.util.getSerializableData
import com.evviren.mooncalendar.app.util.secondsToString
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sheet registers itself as the player's prepared, info and completion listener, so those
 * callbacks run here and move the shared state.
 */
class MeditatePlayBottomSheet : BaseBottomSheetDialogFragment<BottomSheetHealingPlayBinding>(),
    MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener {

    /**
     * Used only for the action button's corner radius, which is 0.208 of the screen width; for
     * example, 1080 px gives a radius of 224.64.
     */
    private val displayWidth: Int by lazy {
        Resources.getSystem().displayMetrics.widthPixels
    }
    /**
     * Tick interval of countTimer in milliseconds, so the remaining time refreshes twice a second.
     */
    private val halfSecond = 500L
    private lateinit var mediaPlayer: MediaPlayer
    private var isPlayerPrepared = false
    /**
     * Starts from MeditateUtil and is cleared on the first start, so the played event is published
     * at most once per sheet.
     */
    private var isNew = true
    private lateinit var audioFile: File
    /**
     * Holds the pending 200 ms buffering display, so a BUFFERING_END that arrives sooner can
     * cancel it.
     */
    private var delayedLoadingJob: Job? = null
    /**
     * Item length in milliseconds; for example, an audioDuration of 300 gives 300000. onTick
     * subtracts the player position from it.
     */
    private var durationInMillis = 0L
    /**
     * True only for a non-empty file; it picks the player's data source and decides whether
     * onDestroy deletes the file.
     */
    private var isExistInLocal = false
    private lateinit var item: HealingItem
    private lateinit var countTimer: CountDownTimer

    // 0 ready, 1 waiting for prepare, 2 buffering, 3 playing, 4 paused, 5 completed
    private var state = 0
    /**
     * Records the state seen when the buffering display began, so hideBuffering can return to it.
     */
    private var stateBeforeBuffering = 0

    override val binding: BottomSheetHealingPlayBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_healing_play, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragments created without getBundleData arguments fail here with an
        // IllegalArgumentException.
        arguments?.getSerializableData(BUNDLE_HEALING_ITEM, HealingItem::class.java)?.also {
            item = it
        } ?: throw IllegalArgumentException("Required value was null.")
        durationInMillis = TimeUnit.SECONDS.toMillis(item.audioDuration.toLong())
        audioFile =
            MeditateUtil.getHealingItemAudioPath(requireContext(), item.audioUrl.getFileNameFromUrl())
        // A zero-length file counts as missing, so an empty leftover file is downloaded again.
        isExistInLocal = audioFile.exists() && audioFile.length() > 0
        isNew = MeditateUtil.isItemNew(requireContext(), item.id)
        initView()
    }

    private fun initView() {
        // The download runs in the background, so isExistInLocal is still false when
        // initMediaPlayer runs next, and the player streams from the URL.
        if (!isExistInLocal) downloadAudioMedia()
        initMediaPlayer()
        initTimer()
        // Content stays hidden until a background load callback, on success or failure, calls
        // showContentLayout.
        showProgress()
        setMaxDurationToTextView()
        val bgFile =
            MeditateUtil.getHealingItemBgPath(requireContext(), item.backgroundUrl.getFileNameFromUrl())
        if (bgFile.exists() && bgFile.length() > 0) {
            loadBgFromFile(bgFile)
        } else {
            loadBgFromUrl(bgFile)
        }
        binding.apply {
            name.text = item.translatedName
            closeButton.setOnClickListener {
                dismiss()
            }
            shareButton.setOnClickListener {
                viewLifeCycleScope().launch(Dispatchers.IO) {
                    FlowEvents.publish(ScreenshotEvent())
                }
            }
            // Seeks to the start and plays from any state in which the button is visible,
            // including paused.
            rewindButton.setOnClickListener {
                mediaPlayer.seekTo(0)
                startPlaying()
            }
            with(actionContent) {
                background = GradientDrawable().apply {
                    setColor(context.getColorFromRes(R.color.unlock_lunar_bg_color))
                    cornerRadius = (displayWidth * 0.208).toFloat()
                }
                // In state 0 a tap plays if the player is prepared; otherwise it moves to 1, shows
                // the spinner and lets onPrepared start playback. In state 3 a tap pauses and
                // stops the countdown, and in state 4 it resumes. In states 1, 2 and 5 a tap only
                // refreshes the icon.
                setOnClickListener {
                    when (state) {
                        0 -> {
                            if (isPlayerPrepared) {
                                startPlaying()
                            } else {
                                state = 1
                                showAudioLoading()
                            }
                        }
                        3 -> {
                            state = 4
                            mediaPlayer.pause()
                            countTimer.cancel()
                        }
                        4 -> {
                            startPlaying()
                        }
                    }
                    setActionContentImage()
                }
            }
        }
    }

    /**
     * The isNew check and reset run on the main thread before the IO work, so rapid repeated
     * starts cannot publish twice.
     */
    private fun setItemIsNewFalse() {
        if (isNew){
            isNew = false
            viewLifeCycleScope().launch(Dispatchers.IO) {
                MeditateUtil.setItemNewFalse(requireContext(), item.id)
                FlowEvents.publish(OnHealingItemPlayedEvent(item.id))
            }
        }
    }

    private fun downloadAudioMedia() {
        viewLifeCycleScope().launch(Dispatchers.IO) {
            val downloaded = HttpManager.downloadUrlToFile(URL(item.audioUrl), audioFile)
            // The result is written back on the main thread, where every other read of
            // isExistInLocal happens.
            withContext(Dispatchers.Main) {
                isExistInLocal = downloaded
            }
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        countTimer.cancel()
        binding.apply {
            time.text = requireContext().getString(R.string.healing_complete)
            rewindButton.visibility = View.GONE
        }
        // Completion sets state 5, which the tap handler ignores, and the rewind button is hidden.
        state = 5
        setActionContentImage()
    }

    private fun setMaxDurationToTextView() {
        binding.time.text =
            item.audioDuration.secondsToString()
    }

    private fun initTimer() {
        // Long.MAX_VALUE keeps the timer from finishing; it is started and cancelled together with
        // playback instead.
        countTimer = object : CountDownTimer(Long.MAX_VALUE, halfSecond) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time is rounded down to whole seconds; for example, 300000 − 61500 =
                // 238500 ms shows 238 s.
                binding.time.text =
                    TimeUnit.MILLISECONDS.toSeconds(durationInMillis - mediaPlayer.currentPosition)
                        .toInt().secondsToString()
            }

            override fun onFinish() {
            }
        }
    }

    /**
     * The state and icon are updated before start() so the button already shows playing when
     * playback begins.
     */
    private fun startPlaying() {
        setItemIsNewFalse()
        state = 3
        setActionContentImage()
        mediaPlayer.start()
        countTimer.start()
        binding.rewindButton.visibility = View.VISIBLE
    }

    private fun initMediaPlayer() {
        // An exception anywhere in creating or configuring the player is caught and shown as a
        // generic error.
        requireContext().runCatching {
            val player = MediaPlayer()
            player.setOnInfoListener(this@MeditatePlayBottomSheet)
            player.setOnPreparedListener(this@MeditatePlayBottomSheet)
            player.setScreenOnWhilePlaying(true)
            player.setOnCompletionListener(this@MeditatePlayBottomSheet)

            if (isExistInLocal) {
                // The authority must match a FileProvider declared under packageName plus
                // ".fileprovider", or getUriForFile throws.
                val fileUri = FileProvider.getUriForFile(
                    applicationContext,
                    packageName + ".fileprovider",
                    audioFile
                )
                player.setDataSource(this, fileUri)

            } else {
                player.setDataSource(this, Uri.parse(item.audioUrl))
            }
            // prepareAsync returns at once, and onPrepared later reports readiness.
            player.prepareAsync()

            // Assigned only after every step above has succeeded.
            mediaPlayer = player
        }.onFailure {
            showErrorMessage(requireContext().getString(R.string.an_error_occurred))
        }
    }

    private fun setActionContentImage() {
        // When getDrawableResByState returns null, the current icon is kept.
        getDrawableResByState(state)?.let {
            binding.playIcon.setImageResource(it)
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        isPlayerPrepared = true
        // State 1 means the user tapped before the player was ready, so playback starts now.
        // Otherwise the sheet stays ready and waits for a tap.
        if (state == 1) {
            hideAudioLoading()
            startPlaying()
        } else {
            state = 0
        }
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        when (what) {
            MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                showBuffering()
            }
            MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                hideBuffering()
            }
        }
        // Returning false reports the info event as not handled.
        return false
    }

    private fun showBuffering() {
        // Only the latest buffering start is kept pending. For example, a start followed by an end
        // 150 ms later cancels the job, so the state never becomes 2 and the spinner never
        // flashes.
        delayedLoadingJob?.cancel()
        delayedLoadingJob = viewLifeCycleScope().launch(Dispatchers.IO) {
            delay(200)
            withContext(Dispatchers.Main) {
                // A second buffering start while already in state 2 keeps the first saved state
                // rather than saving 2.
                if (state != 2) stateBeforeBuffering = state
                state = 2
                showAudioLoading()
                countTimer.cancel()
            }
        }
    }

    private fun hideBuffering() {
        delayedLoadingJob?.cancel()
        // Buffering end restores the state from before buffering began.
        if (state == 2) {
            state = stateBeforeBuffering
            // The countdown restarts only when playback was running before buffering.
            if (state == 3) countTimer.start()
        }
        setActionContentImage()
        // In state 1 the spinner stays up, because playback is still waiting for onPrepared.
        if (state != 1) hideAudioLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and stops the timer. The audio file is deleted unless a download
        // reported success or the file was already present.
        runCatching {
            mediaPlayer.reset()
            mediaPlayer.release()
            countTimer.cancel()
            if (!isExistInLocal) audioFile.delete()
        }.onFailure {
            showErrorMessage(requireContext().getString(R.string.an_error_occurred))
        }
    }

    override fun getScreenName(): String {
        return "HealingPlayBottomSheet"
    }

    override fun isFullPage(): Boolean {
        return true
    }

    private fun loadBgFromFile(bgFile: File) {
        GlideUtil.loadFromFile(
            bgFile,
            binding.itemBg,
            RequestOptions()
                .centerCrop()
                .format(DecodeFormat.PREFER_ARGB_8888),
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    showContentLayout()
                    // Returning false lets Glide go on with its default handling of the result on
                    // the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    showContentLayout()
                    return false
                }
            }
        )
    }

    private fun loadBgFromUrl(bgFile: File) {
        GlideUtil.loadFromUrl(
            this,
            item.backgroundUrl,
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.itemBg.setImageBitmap(resource)
                    showContentLayout()
                    // Writes the bitmap to the same bgFile path that initView checks, so the next
                    // opening loads it through loadBgFromFile.
                    writeBackgroundToFile(resource, bgFile)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    showContentLayout()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Do nothing
                }
            },
        )
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
    }

    private fun showContentLayout() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    private fun showAudioLoading() {
        // Swaps the play icon for the spinner in the same slot, and hideAudioLoading reverses the
        // swap.
        binding.audioProgress.visibility = View.VISIBLE
        binding.playIcon.visibility = View.GONE
    }

    private fun hideAudioLoading() {
        binding.audioProgress.visibility = View.GONE
        binding.playIcon.visibility = View.VISIBLE
    }

    companion object {
        private const val BUNDLE_HEALING_ITEM = "healingItem"
        /**
         * Stores the item under the same key that onViewCreated reads back.
         */
        fun getBundleData(item: HealingItem) = bundleOf(BUNDLE_HEALING_ITEM to item)
    }
}

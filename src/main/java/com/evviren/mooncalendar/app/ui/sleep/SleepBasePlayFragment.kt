/*
 * Shows a bottom-sheet player for one sleep sound. It reads a duration in minutes from the
 * arguments and keeps the content hidden behind a progress bar until the background image finishes
 * loading. That image comes from a non-empty local file when one exists; otherwise it comes from
 * the URL and is passed on to be written to that file. Subclasses supply mediaItem and call
 * getCustomizedExoPlayer, which builds a looping ExoPlayer from a local file or from the remote
 * URL while a download runs in the background. The integer state set by showBuffering,
 * hideBuffering and onCompleted chooses the play icon, and remainingTimeInMillis lets a restarted
 * countdown resume where it stopped.
 */
package com.evviren.mooncalendar.app.ui.sleep

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.core.ExoMediaCacheDataSource
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentSleepPlayBinding
import com.evviren.mooncalendar.app.events.ScreenshotSleepEvent
import com.evviren.mooncalendar.app.network.response.SoundItem
import com.evviren.mooncalendar.app.ui.meditate.getDrawableResByState
import com.evviren.mooncalendar.app.util.GlideUtil
import com.evviren.mooncalendar.app.util.HttpManager
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getFileNameFromUrl
import com.evviren.mooncalendar.app.util.secondsToString
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.Lazy
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class SleepBasePlayFragment<K : SoundItem> :
    BaseBottomSheetDialogFragment<FragmentSleepPlayBinding>(), SleepPlayEventListener, Player.Listener {

    /**
     * Argument keys. KEY_DURATION holds an Int number of minutes, as getBundleData reads it.
     */
    companion object {
        const val KEY_MEDIA_ITEM = "KEY_MEDIA_ITEM"
        const val KEY_DURATION = "KEY_DURATION"
        const val KEY_ADAPTER_POSITION = "KEY_ADAPTER_POSITION"
    }

    /**
     * Lazy, so the cache data source is only obtained when getCustomizedExoPlayer first builds a
     * player.
     */
    @Inject
    lateinit var cacheDataSource: Lazy<ExoMediaCacheDataSource>

    abstract var mediaItem: K
    /**
     * Set from duration in onCreate and updated on every tick, so calling startTimer after
     * cancelTimer continues from the last tick rather than from the full duration.
     */
    private var remainingTimeInMillis: Long = 0
    private var countTimer: CountDownTimer? = null

    override val binding by lazy {
        DataBindingUtil.inflate<FragmentSleepPlayBinding>(
            layoutInflater, R.layout.fragment_sleep_play, null, false
        )
    }

    // Audio state code, mapped to an icon by getDrawableResByState
    protected var state = 6
    protected var duration: Duration = Duration.ZERO
    private val displayWidth by lazy {
        Resources.getSystem().displayMetrics.widthPixels
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, duration stays zero, so remainingTimeInMillis also starts at zero.
        arguments?.let {
            getBundleData(it)
        }
        // Must come after getBundleData, which is the only place duration is set here; for
        // example, KEY_DURATION 30 gives 1,800,000 ms.
        remainingTimeInMillis = duration.inWholeMilliseconds
    }

    /**
     * An override that skips super leaves duration at zero.
     */
    open fun getBundleData(bundle: Bundle) {
        duration = bundle.getInt(KEY_DURATION).toDuration(DurationUnit.MINUTES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {
        // The content stays hidden until a background-load callback calls showContentLayout,
        // whether the load succeeds or fails.
        showProgress()
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.shareButton.setOnClickListener {
            viewLifeCycleScope().launch(Dispatchers.Main) {
                FlowEvents.publish(ScreenshotSleepEvent())
            }
        }

        binding.title.text = mediaItem.translatedName
        // Shows the full duration at first; 30 minutes becomes 1800 seconds before formatting.
        binding.remainingTime.text = duration.inWholeSeconds.secondsToString()

        binding.actionContent.background = GradientDrawable().apply {
            setColor(requireContext().getColorFromRes(R.color.unlock_lunar_bg_color))
            // The radius is 20.8% of the screen width; on a 1080 px wide screen that is 224.64 px.
            cornerRadius = (displayWidth * 0.208).toFloat()
        }

        binding.actionContent.setOnClickListener {
            onActionContentClick()
        }

        loadBackground()
    }

    fun startTimer() {
        // Cancelling first means no earlier timer can keep overwriting remainingTimeInMillis and
        // the text.
        cancelTimer()

        // Counts down from the time left rather than from the full duration, ticking every 500 ms.
        countTimer = object : CountDownTimer(remainingTimeInMillis, 500) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTimeInMillis = millisUntilFinished
                // toSeconds truncates, so 1,799,700 ms shows as 1799 seconds.
                binding.remainingTime.text =
                    TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMillis).toInt().secondsToString()

            }

            override fun onFinish() {
                onCompleted()
            }
        }.also { it.start() }
    }


    /**
     * Runs when the countdown ends. It swaps the countdown for the completed text and sets state 5
     * so the icon is refreshed.
     */
    override fun onCompleted() {
        binding.remainingTime.visibility = View.GONE
        binding.completedText.visibility = View.VISIBLE
        state = 5
        setActionContentImage()
    }

    private fun loadBackground() {
        val bgFile = SleepUtil.getSleepItemBgPath(requireContext(), mediaItem.backgroundUrl.getFileNameFromUrl())

        // A zero-length file counts as missing, so an empty file leads to a reload from the URL.
        if (bgFile.exists() && bgFile.length() > 0) {
            loadBgFromFile(bgFile)
        } else {
            loadBgFromUrl(bgFile)
        }
    }

    private fun showProgress() {
        with(binding) {
            progressBar.visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
        }
    }


    private fun showContentLayout() {
        with(binding) {
            contentLayout.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    fun setActionContentImage() {
        // When the state maps to no drawable, the current icon is left as it is.
        getDrawableResByState(state)?.let {
            binding.playIcon.setImageResource(it)
        }
    }


    private fun loadBgFromFile(bgFile: File) {
        GlideUtil.loadFromFile(
            bgFile,
            binding.backgroundImage,
            RequestOptions().centerCrop()
                .format(DecodeFormat.PREFER_ARGB_8888),
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    showContentLayout()
                    // Returning false lets Glide go on to update the target itself; the listener
                    // only reveals the content.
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
        // A Bitmap target is used so the decoded image can be both shown and saved.
        GlideUtil.loadFromUrl(this, mediaItem.backgroundUrl, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.backgroundImage.setImageBitmap(resource)
                showContentLayout()

                // Saving to bgFile means later opens take the loadBgFromFile path.
                writeBackgroundToFile(resource, bgFile)

            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                showContentLayout()

            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }


    protected fun getCustomizedExoPlayer(sound: SoundItem): ExoPlayer {
        val uri: Uri
        // audioUrl is nullable; the !! throws if it is null.
        val soundPath = SleepUtil.getSleepItemAudioPath(requireContext(), sound.audioUrl!!.getFileNameFromUrl())
        val fileOK = soundPath.exists() && soundPath.length() > 0
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        // An existing non-empty file is played through a content URI whose FileProvider authority
        // is the package name plus ".fileprovider".
        if (fileOK) {
            uri = FileProvider.getUriForFile(
                requireContext().applicationContext,
                requireContext().packageName + ".fileprovider",
                soundPath
            )
        } else {
            // The download is not awaited. This playback streams the remote URL, and the file is
            // there for a later open.
            downloadSoundToFile(URL(sound.audioUrl), soundPath)
            uri = Uri.parse(sound.audioUrl)
        }
        // Local and remote URIs both go through the cache data source's factory.
        val audioSource = ProgressiveMediaSource.Factory(cacheDataSource.get().factory).createMediaSource(
            MediaItem.fromUri(uri)
        )

        exoPlayer.apply {
            setMediaSource(audioSource)
            // The fragment itself receives the player's callbacks as its Player.Listener.
            addListener(this@SleepBasePlayFragment)
            // Repeats the single source without end.
            repeatMode = Player.REPEAT_MODE_ALL
        }

        return exoPlayer
    }


    /**
     * Buffering sets state 2, swaps the icon for a spinner and pauses the countdown, keeping the
     * time left.
     */
    fun showBuffering() {
        state = 2
        showAudioLoading()
        cancelTimer()
    }

    private fun showAudioLoading() {
        with(binding) {
            audioProgress.visibility = View.VISIBLE
            playIcon.visibility = View.GONE
        }
    }

    /**
     * Sets state 3 and restores the icon. The countdown is not restarted here, so startTimer has
     * to be called separately.
     */
    fun hideBuffering() {
        state = 3
        setActionContentImage()
        hideAudioLoading()
    }

    private fun hideAudioLoading() {
        with(binding) {
            audioProgress.visibility = View.GONE
            playIcon.visibility = View.VISIBLE
        }
    }

    private fun downloadSoundToFile(url: URL, localPath: File) {
        // The download runs on the IO dispatcher in the view lifecycle scope.
        viewLifeCycleScope().launch(Dispatchers.IO) {
            HttpManager.downloadUrlToFile(url, localPath)
        }
    }

    /**
     * Works as a pause, since remainingTimeInMillis keeps its last ticked value.
     */
    fun cancelTimer() {
        countTimer?.cancel()
    }

    /**
     * Stops the timer so no further tick writes to the binding after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    override fun isFullPage(): Boolean {
        return true
    }
}

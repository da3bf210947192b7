/*
 * Shows a full-page bottom sheet that plays one YouTube video over a background image, with a
 * title, a close button and a share button. getBundleData builds the arguments. onViewCreated
 * reads them, binds the views and starts the player, then wires the buttons; the arguments must be
 * read first because the player's ready callback uses videoId. Entering the player's fullscreen
 * forces the activity into landscape, and leaving fullscreen or destroying the view forces
 * portrait.
 */
package com.evviren.mooncalendar.app.ui.meditate

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentMeditateVideoBinding
import com.evviren.mooncalendar.app.events.ScreenshotEvent
import com.evviren.mooncalendar.app.util.getVideoIdFromUrl
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeditateVideoFragment :
    BaseBottomSheetDialogFragment<FragmentMeditateVideoBinding>() {

    companion object {
        private const val VIDEO_ID = "videoId"
        private const val TITLE = "title"
        private const val BACKGROUND_URL = "backgroundUrl"

        /**
         * The value stored under VIDEO_ID goes through getVideoIdFromUrl when it is read back, so
         * callers pass the video URL here. title may be null.
         */
        fun getBundleData(videoId: String, title: String?, backgroundUrl: String) = bundleOf(
            VIDEO_ID to videoId, TITLE to title, BACKGROUND_URL to backgroundUrl
        )
    }

    private lateinit var videoId: String
    private var title: String? = null
    private lateinit var backgroundUrl: String
    /**
     * Inflated lazily on first access with no parent, and the same binding instance is then kept
     * for the fragment's lifetime.
     */
    override val binding: FragmentMeditateVideoBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_meditate_video,
            null,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgumentsData()
        initView()
        setOnClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores portrait when the view is torn down, so closing the sheet while in fullscreen
        // does not leave the activity in landscape.
        toggleOrientation(false)
    }

    private fun getArgumentsData() {
        requireArguments().run {
            // Both !! calls throw if the video or background argument is missing. Only title may
            // be absent.
            videoId = getVideoIdFromUrl(this.getString(VIDEO_ID)!!)
            title = this.getString(TITLE)
            backgroundUrl = this.getString(BACKGROUND_URL)!!
        }
    }

    private fun initView() {
        binding.tvTitle.text = title
        // DiskCacheStrategy.ALL caches both the original download and the decoded result, so
        // reopening the sheet can skip the network.
        Glide.with(binding.ivBackground)
            .load(this.backgroundUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivBackground)
        initializeYoutubePlayer()
    }

    private fun setOnClickListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.shareButton.setOnClickListener {
            // The share button only publishes a ScreenshotEvent through FlowEvents, on the IO
            // dispatcher.
            viewLifeCycleScope().launch(Dispatchers.IO) {
                FlowEvents.publish(ScreenshotEvent())
            }
        }
    }

    private fun initializeYoutubePlayer() {
        // Registering the player view as a lifecycle observer lets the library follow the view's
        // lifecycle, including releasing the player when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayer)
        binding.youtubePlayer.initialize(
            object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Playback starts from 0 seconds once the iframe is ready. The default UI
                    // controller then replaces the player's overlay so that it can show a
                    // fullscreen button.
                    youTubePlayer.loadVideo(videoId, 0f)
                    val defaultPlayerUiController =
                        DefaultPlayerUiController(binding.youtubePlayer, youTubePlayer)
                    defaultPlayerUiController.showFullscreenButton(true)
                    binding.youtubePlayer.setCustomPlayerUi(defaultPlayerUiController.rootView)
                }
            },
            IFramePlayerOptions.Builder()
                .controls(0)
                .build()
        )
        binding.youtubePlayer.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                youtubeEnterFullScreen()
            }

            override fun onYouTubePlayerExitFullScreen() {
                youtubeExitFullScreen()
            }
        })
    }

    private fun toggleOrientation(isLandscape: Boolean) {
        requireActivity().requestedOrientation =
            if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun youtubeEnterFullScreen() {
        // This cast throws if the player's parent does not supply margin layout params.
        val params = binding.youtubePlayer.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = 0
        toggleOrientation(isLandscape = true)
    }

    private fun youtubeExitFullScreen() {
        val params = binding.youtubePlayer.layoutParams as ViewGroup.MarginLayoutParams
        // 20 is a raw pixel value, not converted from dp, so the gap varies with screen density.
        params.topMargin = 20
        toggleOrientation(isLandscape = false)
    }

    override fun getScreenName(): String {
        return "MeditateVideoFragment"
    }

    /**
     * Returning true asks the base sheet for its full-page presentation.
     */
    override fun isFullPage(): Boolean {
        return true
    }
}

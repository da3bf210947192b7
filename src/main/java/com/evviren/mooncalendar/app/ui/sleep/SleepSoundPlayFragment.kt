/*
 * Plays a single sound through one ExoPlayer, created in initView from the bundled SoundItem.
 * Playback and the timer start when the player reports STATE_READY. The action button then cycles
 * the player between prepare, pause and resume. The player is released on completion or destroy.
 */
package com.evviren.mooncalendar.app.ui.sleep

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.ExoPlayer
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.network.response.SoundItem
import com.evviren.mooncalendar.app.util.getSerializableData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepSoundPlayFragment : Hilt_SleepSoundPlayFragment<SoundItem>() {

    /**
     * Stays uninitialized if creation fails, which is why every use is guarded by isInitialized.
     */
    private lateinit var exoPlayer: ExoPlayer

    override lateinit var mediaItem: SoundItem

    override fun getBundleData(bundle: Bundle) {
        super.getBundleData(bundle)
        mediaItem = bundle.getSerializableData("KEY_MEDIA_ITEM", SoundItem::class.java)
    }

    override fun initView() {
        super.initView()
        binding.soundsRecyclerview.visibility = View.GONE
        binding.header.setText(R.string.sleep_sound_play_header)
        initMediaPlayer()
    }

    private fun initMediaPlayer() {
        try {
            cacheDataSource.get().factory
            exoPlayer = getCustomizedExoPlayer(mediaItem)
        } catch (th: Throwable) {
            // On failure only a message is shown, and later action clicks return early.
            showErrorMessage(requireContext().getString(R.string.an_error_occurred))
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        if (playWhenReady) {
            setActionContentImage()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            ExoPlayer.STATE_BUFFERING -> showBuffering()
            ExoPlayer.STATE_READY -> {
                hideBuffering()
                startTimer()
                // When the player is ready, playback starts at once and the state becomes 3.
                startPlaying()
            }
        }
    }

    override fun onCompleted() {
        super.onCompleted()
        releaseExoPlayer()
    }

    private fun startPlaying() {
        state = 3
        setActionContentImage()
        exoPlayer.play()
        startTimer()
    }

    override fun onActionContentClick() {
        // Ignores clicks when the player could not be created in initMediaPlayer.
        if (!this::exoPlayer.isInitialized) return
        // 3 = playing, 4 = paused; in state 6 the player has to be prepared again
        when (state) {
            6 -> {
                // Preparing leads to STATE_READY, and onPlaybackStateChanged then starts playback.
                exoPlayer.prepare()
            }

            3 -> {
                state = 4
                exoPlayer.pause()
                cancelTimer()
            }

            4 -> startPlaying()

            // State 0 takes the same resume path as paused.
            0 -> startPlaying()
        }
        setActionContentImage()
    }

    private fun releaseExoPlayer() {
        // Guarded so that both onCompleted and onDestroy can call this even when creation failed.
        if (this::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseExoPlayer()
    }

    override fun getScreenName() = "SleepSoundPlayFragment"

    companion object {
        /**
         * KEY_MEDIA_ITEM is read back in getBundleData; KEY_DURATION is not read in this class.
         */
        fun toBundleData(soundItem: SoundItem, selectedDuration: Int) = bundleOf(
            Pair(
                "KEY_MEDIA_ITEM", soundItem
            ),
            Pair(
                "KEY_DURATION", selectedDuration
            ),
        )
    }
}

/*
 * Plays a sleep scene as several looping sounds at once, with one ExoPlayer per selected sound
 * kept in playingSounds under the sound's id. initView builds the horizontal sound list and
 * creates players for the opening sounds. Each action click then prepares, resumes or pauses all
 * players together. Playback begins from onPlaybackStateChanged once a player reports STATE_READY.
 * Tapping a sound in the list adds or releases that sound's player, and completion or destruction
 * releases every player.
 */
package com.evviren.mooncalendar.app.ui.sleep

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.AppEvent
import com.evviren.mooncalendar.app.events.SleepSceneItemChangedEvent
import com.evviren.mooncalendar.app.network.response.SceneItem
import com.evviren.mooncalendar.app.network.response.SoundItem
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.ui.custom.StartLinearSnapHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.getHorizontalSeparator
import com.evviren.mooncalendar.app.util.getSerializableData
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

@AndroidEntryPoint
class SleepScenePlayFragment : Hilt_SleepScenePlayFragment<SceneItem>() {

    /**
     * Owns every live player: entries are released before they are removed, so the map never holds
     * a released player.
     */
    private val playingSounds = ArrayMap<String, ExoPlayer>()

    /**
     * Counts players currently in STATE_BUFFERING, so the spinner appears only when all of them
     * are waiting.
     */
    private var bufferingItemCount = 0

    override lateinit var mediaItem: SceneItem
    /**
     * Read with getInt, so a null position passed to toBundleData comes back as 0.
     */
    private var adapterPosition = 0

    private var isItemNew = false

    override fun getBundleData(bundle: Bundle) {
        super.getBundleData(bundle)
        mediaItem = bundle.getSerializableData("KEY_MEDIA_ITEM", SceneItem::class.java)
        adapterPosition = bundle.getInt("KEY_ADAPTER_POSITION")
    }

    override fun initView() {
        super.initView()
        // Cached once here; setIsItemNewFalse flips it so the stored flag is written at most once
        // per view.
        isItemNew = SleepUtil.isItemNew(requireContext(), mediaItem.id)
        binding.header.setText(R.string.sleep_scene_play_header)
        binding.soundsRecyclerview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val dividerItemDecoration = DividerItemDecoration(
            binding.soundsRecyclerview.context,
            RecyclerView.HORIZONTAL
        ).apply {
            setDrawable(getHorizontalSeparator(binding.soundsRecyclerview.context, 10f))
        }
        binding.soundsRecyclerview.addItemDecoration(dividerItemDecoration)
        binding.soundsRecyclerview.adapter = SceneSoundRecyclerViewAdapter(
            mediaItem.sounds,
            object : RecyclerViewItemClickListener<SleepSoundsRecyclerViewAdapter.SleepSoundViewHolder> {
                override fun onItemClick(
                    viewHolder: SleepSoundsRecyclerViewAdapter.SleepSoundViewHolder,
                    position: Int
                ) {
                    // The click position indexes mediaItem.sounds directly, because the adapter is
                    // built from that same list.
                    onSoundClicked(mediaItem.sounds[position])
                }
            })
        StartLinearSnapHelper().attachToRecyclerView(binding.soundsRecyclerview)
        addInitialSounds()
    }

    // Starts with at most the first two sounds of the scene
    private fun addInitialSounds() {
        mediaItem.sounds.let {
            val size = it.size
            if (size > 0) {
                // With 5 sounds, min(1, 4) = 1 gives indices 0 and 1; with one sound, min(1, 0) =
                // 0 gives index 0 only.
                for (i in 0..min(1, size - 1)) {
                    val sound = it[i]
                    // Players are created but not prepared here; preparation waits for the first
                    // action click in state 6.
                    val player = getCustomizedExoPlayer(sound)
                    playingSounds[sound.id] = player
                }
            }
        }
    }

    override fun onActionContentClick() {
        // With no selected sounds there is nothing to play, so the tooltip is shown instead of
        // changing state.
        if (playingSounds.size == 0) {
            setToolTipVisibility(true)
            return
        }
        // 3 = playing, 4 = paused; in state 6 the players have to be prepared again
        when (state) {
            3 -> {
                pausePlayers()
            }

            4 -> {
                preparePlayers()
                // A paused player is usually already prepared, and startPlaying calls play
                // directly rather than waiting for STATE_READY.
                startPlaying()
            }

            6 -> {
                setIsItemNewFalse()
                // Playback is not started here; it begins when a player reports STATE_READY.
                preparePlayers()
            }
        }
        setActionContentImage()
    }

    private fun setIsItemNewFalse() {
        if (isItemNew) {
            // Cleared before the coroutine launches, so repeated clicks start only one write.
            isItemNew = false
            viewLifeCycleScope().launch(Dispatchers.IO) {
                SleepUtil.setItemNewFalse(requireContext(), mediaItem.id)
                // Carries the list position of this scene so listeners can tell which item
                // changed.
                val event: AppEvent = SleepSceneItemChangedEvent(adapterPosition)
                FlowEvents.publish(event)
            }
        }
    }

    private fun setToolTipVisibility(visibility: Boolean) {
        binding.toolTip.root.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun pausePlayers() {
        state = 4
        playingSounds.forEach {
            it.value.pause()
        }
        cancelTimer()
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        if (playWhenReady) {
            state = 3
            setActionContentImage()
        }
    }

    private fun preparePlayers() {
        playingSounds.forEach {
            it.value.prepare()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            ExoPlayer.STATE_BUFFERING -> {
                bufferingItemCount++
                if (bufferingItemCount == playingSounds.size) {
                    showBuffering()
                }
            }

            ExoPlayer.STATE_READY -> {
                hideBuffering()
                // Any ready player starts every player, including those still buffering.
                startPlaying()
                bufferingItemCount--
            }
        }
    }

    private fun startPlaying() {
        state = 3
        setActionContentImage()
        playingSounds.forEach {
            // Skipping players that are already playing avoids calling play twice on the same
            // player.
            if (!it.value.isPlaying)
                it.value.play()
        }
        startTimer()
    }

    private fun onSoundClicked(sound: SoundItem) {
        try {
            val key = sound.id
            if (playingSounds.containsKey(key)) {
                // A tap on a playing sound releases its player; a tap on any other sound adds a
                // new player.
                playingSounds[key]?.release()
                playingSounds.remove(key)
                if (playingSounds.isEmpty()) {
                    // Removing the last sound leaves nothing to play, so the scene switches to
                    // paused and shows the tooltip.
                    pausePlayers()
                    setActionContentImage()
                    setToolTipVisibility(true)
                }
            } else {
                setToolTipVisibility(false)
                val player = getCustomizedExoPlayer(sound)
                playingSounds[key] = player
                // While paused or in state 6, the new player is left unprepared; the next action
                // click prepares it together with the others.
                if (state != 6 && state != 4) {
                    player.prepare()
                }
            }
        } catch (th: Throwable) {
            // Errors are logged from a coroutine on the view lifecycle scope, so a failed tap does
            // not crash the fragment.
            viewLifeCycleScope().launch {
                LogUtil.logError(th)
            }
        }
    }

    override fun onCompleted() {
        super.onCompleted()
        binding.soundsRecyclerview.visibility = View.GONE
        // Clearing the map here means a later action click sees no sounds and only shows the
        // tooltip.
        releaseAllPlayers()
    }

    private fun releaseAllPlayers() {
        playingSounds.forEach {
            it.value.release()
        }
        playingSounds.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After onCompleted the map is already empty, so no player is released twice.
        releaseAllPlayers()
    }

    override fun getScreenName() = "SleepScenePlayFragment"

    companion object {
        /**
         * The keys must match those read in getBundleData; KEY_DURATION is not read in this class.
         */
        fun toBundleData(sceneItem: SceneItem, selectedDuration: Int, adapterPosition: Int?) =
            bundleOf(
                Pair(
                    "KEY_MEDIA_ITEM", sceneItem
                ),
                Pair(
                    "KEY_DURATION", selectedDuration
                ),
                Pair(
                    "KEY_ADAPTER_POSITION", adapterPosition
                ),
            )
    }
}

/*
 * Extends the sleep sound adapter so each row carries a selection flag that the user toggles. A
 * boolean list, parallel to the sounds, holds one flag per adapter position, and the first two
 * flags start selected. A click flips that row's flag and rebinds the row. On rebind the add
 * button shows a remove or add icon to match the flag.
 */
package com.evviren.mooncalendar.app.ui.sleep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.ViewSleepSoundsItemBinding
import com.evviren.mooncalendar.app.network.response.SoundItem
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import kotlin.math.min

class SceneSoundRecyclerViewAdapter(sounds: List<SoundItem>?,
                                    itemClickListener: RecyclerViewItemClickListener<SleepSoundsRecyclerViewAdapter.SleepSoundViewHolder>)
    : SleepSoundsRecyclerViewAdapter(sounds, itemClickListener){

    /**
     * A null sound list yields no flags.
     */
    private val selectStatus = MutableList(sounds?.size?: 0){ false }

    init {
        // Preselect the leading sounds
        if(selectStatus.isNotEmpty()) {
            // With three sounds the range is 0..1, selecting two; with one sound it is 0..0.
            for(i in 0..min(1, selectStatus.size - 1)){
                selectStatus[i] = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SleepSoundViewHolder {
        return SceneSoundViewHolder(ViewSleepSoundsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false), itemClickListener)
    }

    internal inner class SceneSoundViewHolder(binding: ViewSleepSoundsItemBinding,
                                              itemClickListener: RecyclerViewItemClickListener<SleepSoundViewHolder>)
        : SleepSoundViewHolder(binding, itemClickListener){

        override fun onItemClicked() {
            super.onItemClicked()
            // The flag is flipped after the base click handling; notifyItemChanged then rebinds
            // the row so the icon matches the new flag.
            selectStatus[bindingAdapterPosition] = !selectStatus[bindingAdapterPosition]
            notifyItemChanged(bindingAdapterPosition)
        }

        override fun setPremiumVisibility(sound: SoundItem) {
            // Scene rows never show the lock, whatever the sound.
            binding.lock.visibility = View.GONE
        }

        override fun setAddButtonVisibility() {
            binding.addButton.visibility = View.VISIBLE
            binding.addButton.setImageResource(if (selectStatus[bindingAdapterPosition]) R.drawable.ic_remove_button else R.drawable.ic_add_button)
        }

    }
}

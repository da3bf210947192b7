/*
 * Shows a list of sleep sounds in a RecyclerView, one row per SoundItem, with each row layout
 * inflated through view binding. The adapter creates the holders and gives each one the shared
 * click listener. Each holder fills its row in bindData and reports clicks with its current
 * adapter position. The holder's lock, add-button and click hooks are open, so subclasses can
 * change them.
 */
package com.evviren.mooncalendar.app.ui.sleep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.databinding.ViewSleepSoundsItemBinding
import com.evviren.mooncalendar.app.network.response.SoundItem
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.BindingAdapters

open class SleepSoundsRecyclerViewAdapter(private var sounds: List<SoundItem>?,
                                          protected val itemClickListener: RecyclerViewItemClickListener<SleepSoundViewHolder>)
    : RecyclerView.Adapter<SleepSoundsRecyclerViewAdapter.SleepSoundViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SleepSoundViewHolder {
        val binding =
            ViewSleepSoundsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SleepSoundViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: SleepSoundViewHolder, position: Int) {
        // The list is not null here in practice, because getItemCount returns 0 while it is null
        // and RecyclerView then asks for no rows to bind.
        holder.bindData(sounds!![position])
    }

    override fun getItemCount() = sounds?.size ?: 0

    fun setData(items: List<SoundItem>?) {
        this.sounds = items
        // Redraws every row, because the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    open class SleepSoundViewHolder(val binding: ViewSleepSoundsItemBinding,
                                    private val itemClickListener: RecyclerViewItemClickListener<SleepSoundViewHolder>)
        : RecyclerView.ViewHolder(binding.root) {
        open fun setPremiumVisibility(sound: SoundItem) {
            // The lock shows only when isPremium is exactly true, with null counting as free, and
            // the user has no yearly subscription.
            binding.lock.visibility = if (sound.isPremium == true && !AppUtil.hasYearlySub(itemView.context)) View.VISIBLE else View.GONE
        }

        open fun setAddButtonVisibility() {
            binding.addButton.visibility = View.GONE
        }

        fun bindData(sound: SoundItem) {
            BindingAdapters.setUrl(binding.preview, sound.previewUrl)
            setPremiumVisibility(sound)
            setAddButtonVisibility()
            binding.name.text = sound.translatedName
        }

        open fun onItemClicked() {
            itemClickListener.onItemClick(this, bindingAdapterPosition)
        }

        init {
            itemView.setOnClickListener { onItemClicked() }
        }
    }
}

/*
 * Fills the vertical sleep list. Position 0 is the sounds header, position 1 is a horizontal sound
 * carousel, position 2 is the scenes header, and every later row is one scene. setData swaps both
 * lists and redraws everything. The carousel sends sound clicks to soundClickListener and each
 * scene row sends its click to sceneClickListener; both listeners come from the constructor.
 */
package com.evviren.mooncalendar.app.ui.sleep

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.ViewSleepHeaderItemBinding
import com.evviren.mooncalendar.app.databinding.ViewSleepScenesItemBinding
import com.evviren.mooncalendar.app.databinding.ViewSleepSoundsListBinding
import com.evviren.mooncalendar.app.network.response.SceneItem
import com.evviren.mooncalendar.app.network.response.SoundItem
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.ui.custom.StartLinearSnapHelper
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.BindingAdapters
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getHorizontalSeparator
import com.evviren.mooncalendar.app.util.setAttributes

class SleepRecyclerViewAdapter(private val soundClickListener: RecyclerViewItemClickListener<SleepSoundsRecyclerViewAdapter.SleepSoundViewHolder>, private val sceneClickListener: RecyclerViewItemClickListener<SleepSceneViewHolder>) :
    RecyclerView.Adapter<ViewHolder>() {

    private var sounds: List<SoundItem>? = null
    private var scenes: List<SceneItem>? = null

    /**
     * The three fixed rows are always counted, even when scenes is null: 4 scenes give 7 rows, and
     * null scenes give 3.
     */
    override fun getItemCount(): Int = (scenes?.size ?: 0) + 3

    /**
     * SOUNDS is 1, so position 1 maps to SOUNDS, positions 0 and 2 map to HEADER, and position 3
     * and up map to SCENE.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == SOUNDS -> SOUNDS
            position <= 2 -> HEADER
            else -> SCENE
        }
    }

    /**
     * Both lists change together, so the whole list is redrawn instead of posting item-level
     * updates.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(sounds: List<SoundItem>?, scenes: List<SceneItem>?) {
        this.sounds = sounds
        this.scenes = scenes

        notifyDataSetChanged()
    }

    /**
     * The else branch covers HEADER and any unknown type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            SOUNDS -> {
                val binding = ViewSleepSoundsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SleepSoundListViewHolder(binding)
            }

            SCENE -> {
                val binding = ViewSleepScenesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SleepSceneViewHolder(binding)
            }

            else -> {
                val binding = ViewSleepHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SleepHeaderViewHolder(binding)
            }
        }
    }

    /**
     * A scene row's index is position minus 3, so position 3 binds scenes[0]. The !! holds because
     * scene rows exist only when scenes is non-null. Position 0 gets the sounds title, and any
     * other header position (2) gets the scenes title.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is SleepSoundListViewHolder -> holder.bindData(sounds)
            is SleepSceneViewHolder -> holder.bindData(scenes!![position - 3])
            is SleepHeaderViewHolder -> holder.bindData(if (position == 0) R.string.sleep_sounds_header else R.string.sleep_scenes_header)
        }
    }

    /**
     * The inner adapter, layout and snap helper are made once per holder in init; a rebind only
     * passes the new list to setData.
     */
    inner class SleepSoundListViewHolder(binding: ViewSleepSoundsListBinding) : ViewHolder(binding.root) {
        private lateinit var soundsAdapter: SleepSoundsRecyclerViewAdapter

        init {
            with(binding.soundsRecyclerview) {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                // A horizontal divider drawn from getHorizontalSeparator with 10f spaces the
                // cards, and the snap helper stops scrolling on an item.
                addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply { setDrawable(getHorizontalSeparator(context, 10f)) })
                soundsAdapter = SleepSoundsRecyclerViewAdapter(null, itemClickListener = soundClickListener)
                adapter = soundsAdapter
                StartLinearSnapHelper().attachToRecyclerView(this)
            }
        }

        fun bindData(items: List<SoundItem>?) {
            soundsAdapter.setData(items)
        }
    }

    inner class SleepHeaderViewHolder(private val binding: ViewSleepHeaderItemBinding) : ViewHolder(binding.root) {
        fun bindData(titleRes: Int) {
            binding.header.text = itemView.context.getString(titleRes)
        }
    }

    /**
     * The click reports bindingAdapterPosition from this outer adapter, which counts the three
     * leading rows; for example, the first scene reports 3.
     */
    inner class SleepSceneViewHolder(val binding: ViewSleepScenesItemBinding) : ViewHolder(binding.root) {
        init {
            with(binding) {
                with(itemView) {
                    setOnClickListener {
                        sceneClickListener.onItemClick(this@SleepSceneViewHolder, bindingAdapterPosition)
                    }
                }

                // The badge background never changes per item, so it is built once here instead of
                // on every bind.
                newText.background = GradientDrawable().apply {
                    setAttributes(itemView.context, R.color.all_access_bg_color, 8f)
                    setStroke(0.5f.dpToPx(), itemView.context.getColorFromRes(R.color.white))
                }
            }
        }

        fun bindData(scene: SceneItem) {
            with(binding) {
                // Parity comes from the outer position, so the first scene (position 3) is odd and
                // gets the 20dp start margin, and the second (position 4) gets 5dp.
                if (bindingAdapterPosition % 2 == 0) {
                    // Even
                    // Margin = start 5dp, end 20dp
                    (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(5f.dpToPx(), 0, 20f.dpToPx(), 0)
                } else {
                    // Odd
                    // Margin = start 20dp, end 5dp
                    (cardView.layoutParams as ConstraintLayout.LayoutParams).setMargins(20f.dpToPx(), 0, 5f.dpToPx(), 0)
                }


                BindingAdapters.setUrl(preview, scene.previewUrl)
                // The lock hides when isPremium is null or false, and also when the user has a
                // yearly subscription.
                lock.visibility = if (scene.isPremium == true && !AppUtil.hasYearlySub(itemView.context)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                title.text = scene.translatedName
                // SleepUtil.isItemNew decides this from the context and the scene id, so the badge
                // is rechecked on every bind.
                newText.visibility = if (SleepUtil.isItemNew(itemView.context, scene.id)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}

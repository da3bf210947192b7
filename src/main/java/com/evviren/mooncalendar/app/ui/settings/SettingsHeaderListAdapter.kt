/*
 * Shows settings header rows in a RecyclerView, using one view-binding layout for every row. Each
 * row's integer type constant is returned as its view type, but onCreateViewHolder inflates the
 * same layout whatever the type. Each holder gets a rounded background once and reports clicks,
 * with its adapter position, to the supplied listener. The listener can read the bound item from
 * the holder. Feature rows format their title with their count, while basic rows use the plain
 * title string.
 */
package com.evviren.mooncalendar.app.ui.settings

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.ViewSettingsHeaderListBasicItemBinding
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.util.setAttributes

/**
 * This file contains all the neccesary Views and Adapters for settings headers.
 */

const val HEALING = 0
/**
 * Row type codes are stored in BasicItem.type and returned by getItemViewType.
 */
const val KNOWLEDGE = 1
const val SLEEP = 2
const val NOTIFICATION = 3
const val INVITE = 4
const val RATE = 5
const val BREATHING = 6
const val SPREAD = 7
const val DAILY_CARD = 8
const val GUIDANCE_RUNE = 9
const val GUIDANCE_CRYSTAL = 10
const val GUIDANCE_AFFIRMATION = 11
const val GUIDANCE_INSPIRATION = 12
const val HOROSCOPE = 13
const val COMPABILITY = 14


/**
 * An adapter for settings header list
 */
class SettingsHeaderListAdapter(
    private var items: List<SettingsHeaderItem>,
    private val itemClickListener: RecyclerViewItemClickListener<SettingsHeaderListBasicViewHolder>
) : RecyclerView.Adapter<SettingsHeaderListAdapter.SettingsHeaderListBasicViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingsHeaderListAdapter.SettingsHeaderListBasicViewHolder {
        val binding = ViewSettingsHeaderListBasicItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SettingsHeaderListBasicViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SettingsHeaderListBasicViewHolder,
        position: Int
    ) {
        val item = items[position]
        // Both SettingsHeaderItem subtypes shown extend BasicItem, so this cast holds for either
        // kind of row.
        holder.bindData(item as SettingsHeaderItem.BasicItem)
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return (item as SettingsHeaderItem.BasicItem).type
    }

    override fun getItemCount(): Int = items.size

    inner class SettingsHeaderListBasicViewHolder(private val binding: ViewSettingsHeaderListBasicItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bindData; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var item: SettingsHeaderItem.BasicItem
            private set

        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition can be NO_POSITION (-1) if the row is being removed when
                // it is clicked.
                itemClickListener.onItemClick(this, bindingAdapterPosition)
            }
            itemView.background = GradientDrawable().also {
                it.setAttributes(
                    this.itemView.context,
                    R.color.action_bar_menu_bg,
                    20f
                )
            }
        }

        fun bindData(item: SettingsHeaderItem.BasicItem) {
            this.item = item
            val context = itemView.context
            binding.apply {
                icon.setImageResource(item.iconRes)
                bottomText.text = context.getString(item.bottomTextRes)
                if (item is SettingsHeaderItem.FeatureItem) {
                    // The count fills the title's format placeholder; for example, a count of 3 in
                    // a "%d" title gives "3".
                    title.text = context.getString(item.titleRes, item.count)
                } else {
                    title.text = context.getString(item.titleRes)
                }
            }
        }
    }
}

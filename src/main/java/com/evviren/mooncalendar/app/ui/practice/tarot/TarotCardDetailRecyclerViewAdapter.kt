/*
 * Renders a card detail screen as a list made of a header image, a title, meaning section titles,
 * the meaning items under them and a share row. Clicks go to the listener. The host expands or
 * collapses a section by calling changeDropDownStatus together with addMeaningItemsUnderDropDown
 * or hideMeaningItemsUnderDropDown, which edit itemList and notify only the changed range. Binding
 * the header stores its card layout in constraintCard, and the share row hands that layout to the
 * listener.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.ViewTarotDetailHeaderImageBinding
import com.evviren.mooncalendar.app.databinding.ViewTarotDetailMeaningItemBinding
import com.evviren.mooncalendar.app.databinding.ViewTarotDetailPositionTitleItemBinding
import com.evviren.mooncalendar.app.databinding.ViewTarotDetailShareItemBinding
import com.evviren.mooncalendar.app.databinding.ViewTarotDetailTitleItemBinding
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.setAttributes

/**
 * Same numbers as the private BINDING_TYPE constants that the adapter actually uses, and
 * referenced by the TarotDetailHolderType IntDef.
 */
internal const val HEADER_IMAGE = 0
internal const val TITLE = 1
internal const val POSITION_TITLE = 2
internal const val MEANING_ITEM = 3
internal const val SHARE_ITEM = 4

/**
 * itemList is an ArrayList because the drop-down methods insert into it and remove from it in
 * place.
 */
class TarotCardDetailRecyclerViewAdapter(
    private val itemList: ArrayList<TarotDetailItem>,
    private val listener: TarotCardDetailRecyclerViewAdapterListener,
) : RecyclerView.Adapter<TarotCardDetailRecyclerViewAdapter.BaseViewHolder>() {

    sealed class TarotDetailItem {
        /**
         * fromSpread chooses between the daily layout and the spread layout. isUpright false
         * rotates the front image, and an empty bannerBottomInfo hides the banner.
         */
        data class HeaderImageItem(
            val fromSpread: Boolean,
            val isUpright: Boolean,
            val imageUrl: String?,
            val bannerBottomInfo: String?,
        ) : TarotDetailItem()

        data class TitleItem(
            val translatedName: String?,
            val majorIndex: String?,
            val hasMultipleMeaning: Boolean,
        ) : TarotDetailItem()

        /**
         * isDropDown is var so that changeDropDownStatus can flip it in place and rebind the row.
         */
        data class MeaningTitleItem(
            @StringRes val positionNameRes: Int,
            val isShowMoreVisible: Boolean,
            var isDropDown: Boolean,
        ) : TarotDetailItem()

        /**
         * meaningPosition is zero-based and shown plus one; null hides the order title.
         */
        data class MeaningItem(
            val meaningPosition: Int?,
            val description: String?,
            val recommendation: String?,
        ) : TarotDetailItem()

        object ShareItem : TarotDetailItem()
    }

    /**
     * Null until a header binds, and replaced by the header holder each time one binds; it is
     * passed to onShareClicked.
     */
    var constraintCard: ConstraintLayout? = null

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindData(item: TarotDetailItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // An unknown view type falls through to the share holder.
            BINDING_TYPE_HEADER_IMAGE -> {
                val binding = ViewTarotDetailHeaderImageBinding.inflate(inflater, parent, false)
                HeaderImageViewHolder(binding)
            }

            BINDING_TYPE_TITLE -> {
                val binding = ViewTarotDetailTitleItemBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }

            BINDING_TYPE_MEANING_TITLE -> {
                val binding =
                    ViewTarotDetailPositionTitleItemBinding.inflate(inflater, parent, false)
                MeaningTitleViewHolder(binding)
            }

            BINDING_TYPE_MEANING_ITEM -> {
                val binding = ViewTarotDetailMeaningItemBinding.inflate(inflater, parent, false)
                MeaningItemViewHolder(binding)
            }

            else -> {
                val binding = ViewTarotDetailShareItemBinding.inflate(inflater, parent, false)
                ShareItemViewHolder(binding)
            }
        }
    }

    inner class HeaderImageViewHolder(val binding: ViewTarotDetailHeaderImageBinding) :
        BaseViewHolder(binding.root) {
        init {
            binding.infoIcon.setOnClickListener { listener.onInfoClicked() }
            binding.ivBackground.background = getTarotRoundedPassiveGrayBg(itemView.context)
        }

        override fun bindData(item: TarotDetailItem) {
            item as TarotDetailItem.HeaderImageItem
            // A daily card gets a background image with 20dp rounded corners and a visible shadow.
            // A spread card instead gets an aspect ratio, no background image and a tinted info
            // icon.
            if (!item.fromSpread) {
                Glide.with(binding.ivBackground)
                    .load(R.drawable.tarot_daily_card_detail_bg)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(20f.dpToPx()),
                        ),
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivBackground)
                binding.cardShadow.visibility = View.VISIBLE
            } else {
                binding.ivBackground.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // In ConstraintLayout, "H,32:47" sizes the height from the width at a 32:47
                    // width to height ratio; for example, a 320px width gives a 470px height.
                    this.dimensionRatio = "H,32:47"
                }
                binding.ivBackground.setImageDrawable(null)
                binding.cardShadow.visibility = View.GONE
                // SRC_IN keeps the icon's shape and replaces its colour with the tint.
                binding.infoIcon.setColorFilter(
                    itemView.context.getColorFromRes(R.color.guidance_sub_text),
                    PorterDuff.Mode.SRC_IN,
                )
            }
            // Null and empty strings alike hide the banner.
            if (item.bannerBottomInfo.isNullOrEmpty()) {
                binding.bottomInfo.visibility = View.GONE
            } else {
                binding.bottomInfo.visibility = View.VISIBLE
                binding.bottomInfo.text = item.bannerBottomInfo
            }
            Glide.with(binding.frontImage)
                .load(item.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.frontImage)

            // Only ever sets 180 degrees; an upright item does not reset the rotation here.
            if (!item.isUpright) {
                binding.frontImageContainer.rotation = 180f
            }

            // Captured so that the share row can hand this layout to the listener.
            constraintCard = binding.constraintCard
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            is TarotDetailItem.HeaderImageItem -> BINDING_TYPE_HEADER_IMAGE
            is TarotDetailItem.TitleItem -> BINDING_TYPE_TITLE
            is TarotDetailItem.MeaningTitleItem -> BINDING_TYPE_MEANING_TITLE
            is TarotDetailItem.MeaningItem -> BINDING_TYPE_MEANING_ITEM
            // The when is exhaustive over the sealed class, so a new item type must be mapped here
            // before the code compiles.
            TarotDetailItem.ShareItem -> BINDING_TYPE_SHARE
        }
    }

    class TitleViewHolder(private val binding: ViewTarotDetailTitleItemBinding) :
        BaseViewHolder(binding.root) {
        override fun bindData(item: TarotDetailItem) {
            item as TarotDetailItem.TitleItem
            binding.name.text = item.translatedName
            binding.majorIndex.apply {
                // A null or empty index hides the badge; otherwise the badge gets its text and a
                // rounded background.
                if (item.majorIndex.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = item.majorIndex
                    background = GradientDrawable().apply {
                        setAttributes(itemView.context, R.color.horoscope_text_body_color, 10f)
                    }
                }
            }
            binding.multipleMeaningInfo.visibility =
                if (item.hasMultipleMeaning) View.VISIBLE else View.GONE
        }
    }

    /**
     * Inner, so that it can reach the adapter's listener. The click lambdas read castItem and
     * bindingAdapterPosition when the click happens, so they report the current drop-down state
     * and position after rows above are added or removed.
     */
    inner class MeaningTitleViewHolder(private val binding: ViewTarotDetailPositionTitleItemBinding) :
        BaseViewHolder(binding.root) {

        private lateinit var castItem: TarotDetailItem.MeaningTitleItem

        override fun bindData(item: TarotDetailItem) {
            castItem = item as TarotDetailItem.MeaningTitleItem

            binding.positionTitle.text = itemView.context.getString(castItem.positionNameRes)
            if (castItem.isShowMoreVisible) {
                binding.showMoreDirection.visibility = View.VISIBLE
                binding.showMoreDirection.setImageResource(
                    if (castItem.isDropDown) R.drawable.tarot_drop_down else R.drawable.tarot_drop_up,
                )
                binding.showMoreDirection.setOnClickListener {
                    listener.onDropDownClicked(bindingAdapterPosition, castItem.isDropDown)
                }
                binding.positionTitle.setOnClickListener {
                    listener.onDropDownClicked(bindingAdapterPosition, castItem.isDropDown)
                }
            } else {
                // Clearing the listeners stops a recycled holder from keeping the click behaviour
                // of a previous item that had show-more.
                binding.showMoreDirection.visibility = View.GONE
                binding.showMoreDirection.setOnClickListener(null)
                binding.positionTitle.setOnClickListener(null)
            }
        }
    }

    class MeaningItemViewHolder(private val binding: ViewTarotDetailMeaningItemBinding) :
        BaseViewHolder(binding.root) {
        override fun bindData(item: TarotDetailItem) {
            item as TarotDetailItem.MeaningItem
            if (item.meaningPosition != null) {
                binding.orderTitle.visibility = View.VISIBLE
                // The string is formatted with meaningPosition + 1; for example, position 0 is
                // shown as 1.
                binding.orderTitle.text = itemView.context.getString(
                    R.string.tarot_detail_meaning_order_title,
                    item.meaningPosition + 1,
                )
            } else {
                binding.orderTitle.visibility = View.GONE
            }
            binding.description.text = item.description
            binding.recommendation.text = item.recommendation
        }
    }

    inner class ShareItemViewHolder(private val binding: ViewTarotDetailShareItemBinding) :
        BaseViewHolder(binding.root) {

        init {
            with(itemView.context) {
                binding.share.background = GradientDrawable().apply {
                    setAttributes(this@with, R.color.white, 10f)
                }
                binding.stories.background = getTarotShareBg(this@with)
            }
        }

        override fun bindData(item: TarotDetailItem) {
            // constraintCard is read when the click happens, so the listener gets whichever header
            // bound last, or null if none has.
            binding.share.setOnClickListener { listener.onShareClicked(constraintCard) }
            binding.stories.setOnClickListener { listener.onStoriesClicked() }
        }
    }

    fun changeDropDownStatus(position: Int) {
        (itemList[position] as TarotDetailItem.MeaningTitleItem).let {
            it.isDropDown = !it.isDropDown
        }
        notifyItemChanged(position)
    }

    fun hideMeaningItemsUnderDropDown(
        after: Int,
        toRemoveItems: List<TarotDetailItem.MeaningItem>,
    ) {
        // Removes by data class equality across the whole list, so an equal MeaningItem elsewhere
        // is removed as well. The notified range assumes the removed rows sat right after the row
        // at after; for example, after 2 with two items notifies positions 3 and 4.
        itemList.removeAll(toRemoveItems.toSet())
        notifyItemRangeRemoved(after + 1, toRemoveItems.size)
    }

    fun addMeaningItemsUnderDropDown(
        after: Int,
        toAddItems: List<TarotDetailItem.MeaningItem>,
    ) {
        // Inserts directly below the section title; for example, after 2 with two items places
        // them at positions 3 and 4.
        itemList.addAll(after + 1, toAddItems)
        notifyItemRangeInserted(after + 1, toAddItems.size)
    }

    /**
     * The view type ids the adapter actually uses; getItemViewType and onCreateViewHolder must
     * agree on them.
     */
    companion object {
        private const val BINDING_TYPE_HEADER_IMAGE = 0
        private const val BINDING_TYPE_TITLE = 1
        private const val BINDING_TYPE_MEANING_TITLE = 2
        private const val BINDING_TYPE_MEANING_ITEM = 3
        private const val BINDING_TYPE_SHARE = 4
    }
}

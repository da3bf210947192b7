/*
 * Renders the knowledge items of one category as cards in a RecyclerView and reports clicks,
 * favorite taps and next-page requests to a KnowledgeCategoryListener. The adapter owns the item
 * list and passes its categoryPosition into each holder, which binds one KnowledgeItem. Click and
 * favorite taps become throttled flows launched in the coroutine scope the owner supplies. When
 * the last row is bound, the adapter asks the listener for more items, except in the "see all"
 * mode marked by categoryPosition -2. setItems replaces the whole list, and setItem refreshes only
 * the favorite count of one row.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.ItemKnowledgeBinding
import com.evviren.mooncalendar.app.databinding.ItemSeeAllBinding
import com.evviren.mooncalendar.app.network.response.KnowledgeItem
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.throttleFirst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class KnowledgeItemAdapter(
    private val itemListener: KnowledgeCategoryListener,
    private val coroutineScope: CoroutineScope,
    var categoryPosition: Int,
) : RecyclerView.Adapter<KnowledgeItemAdapter.ItemViewHolder>() {

    /**
     * Holds the adapter's own copy of the data, so later changes to the list passed to setItems do
     * not affect the rows.
     */
    private var items = mutableListOf<KnowledgeItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Category position -2 is the "see all" row
        val binding = if (categoryPosition == -2) ItemSeeAllBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ) else ItemKnowledgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemListener, categoryPosition, coroutineScope, binding.root)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        items.getOrNull(position)?.let {
            // The holder keeps its own copy of the position so a click reports the category in
            // effect at the latest bind, because categoryPosition is a var that can change after
            // the holder is created.
            holder.categoryPosition = categoryPosition
            holder.bindData(it)
            checkPagination(position)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Binding the last row starts the next-page request, with the current size as the offset. For
     * example, binding index 19 of 20 items calls getNextPage... with 20.
     */
    private fun checkPagination(position: Int) {
        if (items.size - 1 == position) {
            if (categoryPosition != -2) itemListener.getNextPageForKnowledges(categoryPosition, items.size)
        }
    }

    fun setItems(data: List<KnowledgeItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Copies only favoriteCount into the existing object, and only if the position exists. The
     * Unit payload makes this a partial change, which the default item animator can redraw in the
     * same holder without a cross-fade.
     */
    fun setItem(position: Int, item: KnowledgeItem) {
        items.getOrNull(position)?.let { oldItem ->
            oldItem.favoriteCount = item.favoriteCount
            notifyItemChanged(position, Unit)
        }
    }

    class ItemViewHolder(
        private val itemListener: KnowledgeCategoryListener,
        var categoryPosition: Int,
        private val coroutineScope: CoroutineScope,
        private val view: View
    ) : RecyclerView.ViewHolder(view) {

        private var clickJob: Job? = null
        private var favoriteClickJob: Job? = null

        init {
            val context = view.context
            view.findViewById<TextView>(R.id.newIcon).background = GradientDrawable().apply {
                setColor(context.getColorFromRes(R.color.all_access_bg_color))
                cornerRadius = 8f.dpToPx().toFloat()
                setStroke(0.5f.dpToPx(), context.getColorFromRes(R.color.white))
            }
            view.findViewById<LinearLayout>(R.id.playlistLayout).background = GradientDrawable().apply {
                cornerRadius = 10f.dpToPx().toFloat()
                setColor(context.getColorFromRes(R.color.healing_duration_layout_bg))
            }
            view.findViewById<LinearLayout>(R.id.durationLayout).background = GradientDrawable().apply {
                cornerRadius = 10f.dpToPx().toFloat()
                setColor(context.getColorFromRes(R.color.healing_duration_layout_bg))
            }
            view.findViewById<ImageView>(R.id.ivArticle).background = GradientDrawable().apply {
                cornerRadius = 10f.dpToPx().toFloat()
                setColor(context.getColorFromRes(R.color.healing_duration_layout_bg))
            }
        }

        /**
         * Holders are recycled, so each bind first cancels the flows from the previous item.
         * Without this, a tap could fire once for the new item and once for the old captured item.
         * bindingAdapterPosition is read when the tap happens, not when the row is bound.
         */
        fun bindData(item: KnowledgeItem) {
            val context = view.context
            clickJob?.cancel()
            favoriteClickJob?.cancel()
            // throttleFirst(1000) lets through the first tap of a burst and drops the taps that
            // follow within that window. The collecting job lives in the supplied coroutineScope,
            // so it also ends when that scope is cancelled.
            clickJob = view.clicks().throttleFirst(1000).onEach {
                itemListener.onKnowledgeItemClick(
                    categoryPosition,
                    bindingAdapterPosition,
                    item,
                    if (item.type == "playlist") view.findViewById<View>(R.id.ivBackground)
                    else view.findViewById<View>(R.id.ivBackground)
                )
            }.launchIn(coroutineScope)
            favoriteClickJob = view.findViewById<View>(R.id.ivFavorite).clicks().throttleFirst(1000).onEach {
                itemListener.onItemFavoriteClick(
                    categoryPosition,
                    bindingAdapterPosition
                )
            }.launchIn(coroutineScope)
            // Shows exactly one of the three badges: the video count for "playlist", the duration
            // for "video", and the article icon for any other type, including null.
            when (item.type) {
                "playlist" -> {
                    view.findViewById<LinearLayout>(R.id.durationLayout).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.playlistLayout).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.ivArticle).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tvVideoCount).text =
                        context.getString(R.string.playlist_videos, item.videoCount)
                }

                "video" -> {
                    view.findViewById<LinearLayout>(R.id.playlistLayout).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.durationLayout).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.ivArticle).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tvDuration).text = item.videoDuration.toString()
                }

                else -> {
                    view.findViewById<LinearLayout>(R.id.playlistLayout).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.durationLayout).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.ivArticle).visibility = View.VISIBLE
                }
            }
            view.findViewById<TextView>(R.id.tvTitle).text = item.translatedName
            val resFilterId =
                if (KnowledgeUtil.isItemFavorite(context, item.id)) R.drawable.favorited_icon else R.drawable.fav_icon
            view.findViewById<ImageView>(R.id.ivFavorite).setImageResource(resFilterId)
            Glide.with(context).load(item.previewUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view.findViewById<ImageView>(R.id.ivBackground))
            // The lock appears only when isPremium is exactly true, so a null value counts as
            // free, and only if the user has no yearly subscription.
            view.findViewById<View>(R.id.ivLockIcon).visibility =
                if (item.isPremium == true && !AppUtil.hasYearlySub(context)) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.newIcon).visibility =
                if (KnowledgeUtil.isItemNew(context, item.id)) View.VISIBLE else View.GONE
            // A null count leaves the previous text in place on a recycled view. A count above
            // 1000 uses the thousand string with it / 1000, so 2500 gives 2 for an integer count.
            // A count of exactly 1000 uses the plain string.
            item.favoriteCount?.let {
                view.findViewById<TextView>(R.id.tvFavCount).text =
                    if (it > 1000) context.getString(R.string.knowledge_item_favorite_count_thousand, it / 1000)
                    else context.getString(R.string.knowledge_item_favorite_count, it)
            }
        }
    }
}

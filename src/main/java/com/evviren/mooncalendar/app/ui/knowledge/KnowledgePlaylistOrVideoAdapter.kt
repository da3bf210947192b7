/*
 * Lists the videos of a knowledge playlist or video detail screen, highlights the selected one and
 * requests more data when the end of the list is reached. The owner supplies the list through
 * setItems and moves the highlight with selectVideo. The selection is stored in each item's
 * isSelected flag and in selectedItemPosition. Row taps go to the RecyclerViewItemClickListener,
 * and next-page requests go to RecyclerViewGetNextPage.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.network.response.KnowledgeVideoDetailData
import com.evviren.mooncalendar.app.ui.RecyclerViewGetNextPage
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.util.setAttributes

class KnowledgePlaylistOrVideoAdapter(
    private val onItemClick: RecyclerViewItemClickListener<ItemViewHolder>,
    private val getNextPage: RecyclerViewGetNextPage
) : RecyclerView.Adapter<KnowledgePlaylistOrVideoAdapter.ItemViewHolder>() {
    /**
     * The list is not set until the first setItems call. getItemCount reports 0 until then, so
     * onBindViewHolder never reads the uninitialized list.
     */
    private lateinit var items: List<KnowledgeVideoDetailData>
    private var selectedItemPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            onItemClick,
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_knowledge_video_or_playlist_detail_item, parent, false
            )
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindData(items[position])
        checkPagination(position)
    }

    override fun getItemCount(): Int = if (!::items.isInitialized) 0 else items.size

    /**
     * Asks for the next page with the current size as the offset whenever the last index is bound,
     * for example index 9 of 10 requests with 10.
     */
    private fun checkPagination(position: Int) {
        if (items.size - 1 == position) {
            getNextPage.getNextPage(items.size)
        }
    }

    fun setItems(data: List<KnowledgeVideoDetailData>) {
        // Keeps the caller's list reference rather than a copy. selectVideo writes isSelected into
        // those same objects.
        items = data
        notifyDataSetChanged()
    }

    /**
     * Clears the old flag before setting the new one, so at most one item that this method set
     * stays selected. Selecting the same position twice clears it and then sets it again, leaving
     * it selected. Any index outside the list throws.
     */
    fun selectVideo(position: Int) {
        selectedItemPosition?.let {
            items[it].isSelected = false
            notifyItemChanged(it)
        }
        selectedItemPosition = position
        items[position].isSelected = true
        notifyItemChanged(position)
    }

    class ItemViewHolder(
        private val onItemClick: RecyclerViewItemClickListener<ItemViewHolder>, view: View
    ) :
        RecyclerView.ViewHolder(view) {

        init {
            // The listener is attached once per holder, and the position is resolved when the tap
            // happens, so it stays correct after recycling.
            itemView.setOnClickListener { onItemClick.onItemClick(this, bindingAdapterPosition) }
        }

        fun bindData(item: KnowledgeVideoDetailData) {
            itemView.findViewById<TextView>(R.id.tv_title).text = item.detailTitle
            Glide.with(itemView.context).asBitmap()
                .load(item.thumbnailUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemView.findViewById<ImageView>(R.id.iv_preview))
            itemView.findViewById<ImageView>(R.id.iv_play_button).background = GradientDrawable().apply {
                setAttributes(
                    itemView.context,
                    R.color.unlock_lunar_bg_color,
                    25f
                )
            }
            // The background is set on every bind, either to the highlight or to null. Without the
            // null, a recycled view would keep the previous item's highlight.
            itemView.rootView.background = if (item.isSelected) GradientDrawable().apply {
                setAttributes(
                    itemView.context,
                    R.color.healing_tab_bar_shadow,
                    13f
                )
            } else null
        }
    }
}

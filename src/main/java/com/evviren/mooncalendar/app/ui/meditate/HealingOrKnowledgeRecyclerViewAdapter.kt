/*
 * Shows a mixed list of media items, choosing a row layout for each entry from its runtime class
 * and its type string. getItemViewType maps every entry to one of four view types,
 * onCreateViewHolder inflates the matching holder and hands it the parent width, and
 * onBindViewHolder passes the entry to that holder's bindData. Rows exist only after setItems
 * supplies the list, and every row click reaches the shared listener together with its holder.
 * Video and playlist rows share their common binding in one parent class and then add their own
 * duration and icon styling.
 */
package com.evviren.mooncalendar.app.ui.meditate

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.data.BaseMediaItem
import com.evviren.mooncalendar.app.databinding.ViewFilterRecyclerviewItemBinding
import com.evviren.mooncalendar.app.network.response.HealingItem
import com.evviren.mooncalendar.app.network.response.KnowledgeItem
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.setAttributes

class HealingOrKnowledgeRecyclerViewAdapter(
    private val onItemClick: RecyclerViewItemClickListener<BaseViewHolder>,
    private val isFilterVisible: Boolean = false
) : RecyclerView.Adapter<HealingOrKnowledgeRecyclerViewAdapter.BaseViewHolder>() {

    /**
     * Set only by setItems, and getItemCount checks isInitialized so that the RecyclerView can ask
     * for a count before any data arrives.
     */
    private lateinit var items: List<BaseMediaItem>

    /**
     * KnowledgeItem entries are routed by their type string, so "playlist" gives 1, "video" gives
     * 2 and anything else gives 0; every other entry is cast to HealingItem.
     */
    override fun getItemViewType(position: Int): Int = when (val data = items[position]) {

        is KnowledgeItem -> {
            // Stories and unknown types fall back to the story layout
            when (data.type) {
                PLAYLIST -> PLAYLIST_TYPE
                VIDEO -> VIDEO_TYPE
                else -> STORY_TYPE
            }
        }
        else -> {
            when {
                // With the filter shown, position 0 becomes the filter row whatever its type field
                // holds. For example, a HealingItem with type "recent" at index 0 gives
                // FILTER_TYPE, and a HealingItem with type "video" at index 1 gives VIDEO_TYPE. A
                // KnowledgeItem at index 0 is caught by the first branch instead.
                isFilterVisible && position == 0 -> {
                    FILTER_TYPE
                }
                (items[position] as HealingItem).type == "video" -> {
                    VIDEO_TYPE
                }
                else -> {
                    STORY_TYPE
                }
            }
        }
    }


    /**
     * parent.width becomes each holder's itemWidth, which sets card corner radii. STORY_TYPE and
     * any unmatched type fall through to the generic ItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            PLAYLIST_TYPE -> PlaylistItemViewHolder(
                onItemClick, parent.width, LayoutInflater.from(parent.context).inflate(
                    R.layout.view_knowledge_playlist_recyclerview_item,
                    parent,
                    false
                )
            )
            VIDEO_TYPE -> VideoItemViewHolder(
                onItemClick, parent.width, LayoutInflater.from(parent.context).inflate(
                    R.layout.view_knowledge_video_recyclerview_item,
                    parent,
                    false
                )
            )
            FILTER_TYPE -> FilterItemViewHolder(
                onItemClick,
                ViewFilterRecyclerviewItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> {
                ItemViewHolder(
                    onItemClick, parent.width, LayoutInflater.from(parent.context).inflate(
                        R.layout.view_healing_or_knowledge_recyclerview_item,
                        parent,
                        false
                    )
                )
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(position, items[position])
    }

    override fun getItemCount() = if (::items.isInitialized) items.size else 0

    fun setItems(data: List<BaseMediaItem>) {
        // The whole list reference is replaced, and notifyDataSetChanged rebinds every row without
        // computing a diff.
        items = data
        notifyDataSetChanged()
    }

    /**
     * Holds the click wiring and the icon-background helper shared by all four row kinds;
     * subclasses supply only bindData.
     */
    abstract class BaseViewHolder(
        private val onItemClick: RecyclerViewItemClickListener<BaseViewHolder>,
        view: View
    ) : RecyclerView.ViewHolder(view) {
        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, not when the listener is created,
                // so it follows later moves. It can be RecyclerView.NO_POSITION while a row is
                // being removed.
                onItemClick.onItemClick(this, bindingAdapterPosition)
            }
        }

        abstract fun bindData(position: Int, item: BaseMediaItem)

        companion object {
            // GradientDrawable reads cornerRadii as four x/y pairs in the order top-left,
            // top-right, bottom-right, bottom-left. With isVideo true all four corners get the 8dp
            // radius; with false only the top two do. Both callers here pass true.
            fun getNewIconBg(context: Context, isVideo: Boolean = false) =
                GradientDrawable().apply {
                    val bgColor = context.getColorFromRes(R.color.all_access_bg_color)
                    setColor(bgColor)
                    val cornerRadius = 8F.dpToPx().toFloat()
                    cornerRadii =
                        if (isVideo) floatArrayOf(
                            cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius
                        ) else floatArrayOf(
                            cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius,
                            0F, 0F, 0F, 0F
                        )
                    setStroke(0.5F.dpToPx(), context.getColorFromRes(R.color.white))
                }
        }
    }

    /**
     * Binds the fields that playlist and video rows share: padding, card radius, preview image,
     * "new" and lock icons, and the duration unit. Subclasses call this first and then fill in
     * their own duration.
     */
    open class VideoOrPlaylistItemViewHolder(
        onItemClick: RecyclerViewItemClickListener<BaseViewHolder>,
        private val itemWidth: Int,
        view: View
    ) : BaseViewHolder(onItemClick, view) {

        override fun bindData(
            position: Int,
            item: BaseMediaItem
        ) {
            itemView.apply {
                // The first row gets 20dp of top padding. Other rows are reset to 0 explicitly, so
                // a recycled view that was once the first row does not keep the gap.
                setPadding(0, if (position == 0) 20F.dpToPx() else 0, 0, 0)

                // The radius is one sixteenth of the parent width, using integer division before
                // the conversion to float. For example, a width of 1080 gives 67, not 67.5.
                findViewById<CardView>(R.id.cardView).radius = (itemWidth / 16).toFloat()
                val healingLinearLayout = findViewById<LinearLayout>(R.id.durationLayout)
                val drawable = GradientDrawable()
                drawable.setAttributes(
                    context,
                    R.color.healing_duration_layout_bg,
                    10F
                )

                healingLinearLayout.background = drawable

                // Loading preview image
                val imageView = findViewById<ImageView>(R.id.preview)
                Glide.with(imageView)
                    .load(item.previewUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)

                // New icon visibility
                val newIcon = findViewById<View>(R.id.newIcon)
                // Both outcomes are set on every bind, because a recycled view may still show the
                // icon from an earlier item.
                newIcon.visibility =
                    if (KnowledgeUtil.isItemNew(context, item.id)) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.name).text = item.translatedName

                // Show the lock icon on premium items if the user has no yearly subscription

                val hasNotYearlyPremiumSub = if (item.isPremium == true) {
                    !AppUtil.hasYearlySub(context)
                } else {
                    false
                }

                // A null or false isPremium counts as not premium, so the lock stays hidden. For
                // premium items the lock appears only when AppUtil.hasYearlySub returns false.
                findViewById<View>(R.id.knowledgeLockIcon).visibility =
                    if (hasNotYearlyPremiumSub)
                        View.VISIBLE
                    else
                        View.GONE


                // The unit label is the same minutes string for every item, whether it is a
                // playlist or a video.
                findViewById<TextView>(R.id.durationUnit).text = context.getString(
                    R.string.healing_unit_min
                )

            }
        }
    }

    class PlaylistItemViewHolder(
        onItemClick: RecyclerViewItemClickListener<BaseViewHolder>,
        itemWidth: Int,
        view: View
    ) : VideoOrPlaylistItemViewHolder(
        onItemClick,
        itemWidth,
        view
    ) {
        override fun bindData(position: Int, item: BaseMediaItem) {
            super.bindData(position, item)
            // The cast throws for anything other than a KnowledgeItem. This holder is only created
            // for the PLAYLIST_TYPE that getItemViewType assigns to KnowledgeItem entries.
            item as KnowledgeItem
            itemView.apply {

                // Set duration text
                findViewById<TextView>(R.id.durationText).text =
                    item.playlistDuration.toString()

                // Blur overlay background

                val llBlur = findViewById<ImageView>(R.id.iv_blur)
                llBlur.background = GradientDrawable().apply {
                    setColor(context.getColorFromRes(R.color.unlock_lunar_bg_color))
                    // Only the top-right and bottom-right corners are rounded. The 60 here is in
                    // raw pixels, not converted from dp.
                    cornerRadii = floatArrayOf(0F, 0F, 60F, 60F, 60F, 60F, 0F, 0F)
                }

                //Playlist count
                findViewById<TextView>(R.id.tv_playlist_count).text =
                    item.videoCount.toString()

                //Set the background of newIcon

                val newIcon = findViewById<TextView>(R.id.newIcon)
                newIcon.background = getNewIconBg(context, true)
            }
        }
    }

    class VideoItemViewHolder(
        onItemClick: RecyclerViewItemClickListener<BaseViewHolder>,
        itemWidth: Int,
        view: View
    ) : VideoOrPlaylistItemViewHolder(
        onItemClick,
        itemWidth,
        view
    ) {

        override fun bindData(position: Int, item: BaseMediaItem) {
            super.bindData(position, item)
            // VIDEO_TYPE rows come from both KnowledgeItem and HealingItem entries. Knowledge
            // videos therefore show videoDuration, and healing items show audioDuration.
            val duration = if (item is KnowledgeItem)
                item.videoDuration else
                (item as HealingItem).audioDuration
            itemView.apply {
                // Set duration text
                findViewById<TextView>(R.id.durationText).text =
                    duration.toString()
                //Set the background of newIcon

                val newIcon = findViewById<TextView>(R.id.newIcon)
                newIcon.background = getNewIconBg(context, true)
                //Set the background of playButton
                val playButton = findViewById<ImageView>(R.id.playButton)
                playButton.background = GradientDrawable().apply {
                    this.setAttributes(
                        context,
                        R.color.unlock_lunar_bg_color,
                        25F
                    )
                }
            }
        }
    }

    /**
     * Binds the optional first row, which uses a HealingItem's language and type fields as the
     * current filter settings.
     */
    class FilterItemViewHolder(
        onItemClick: RecyclerViewItemClickListener<BaseViewHolder>,
        private val binding: ViewFilterRecyclerviewItemBinding
    ) : BaseViewHolder(onItemClick, binding.root) {

        override fun bindData(position: Int, item: BaseMediaItem) {
            item as HealingItem
            binding.apply {
                // A null language hides the label. Otherwise the code is turned into a display
                // name by AppUtil.getLanguageNameByCode.
                tvFilterLanguage.visibility = item.language?.let {
                    tvFilterLanguage.text = AppUtil.getLanguageNameByCode(it)
                    View.VISIBLE
                } ?: View.GONE
                // Only the exact string "recent" selects the recent label. Any other value,
                // including null, shows the popularity label.
                tvFilterSort.text =
                    root.context.getString(
                        if (item.type == "recent") R.string.filter_type_recent
                        else R.string.filter_type_popularity
                    )
            }
        }
    }

    class ItemViewHolder(
        onItemClick: RecyclerViewItemClickListener<BaseViewHolder>,
        itemWidth: Int,
        view: View
    ) : BaseViewHolder(onItemClick, view) {

        /**
         * Created once per holder and reused for every rebind of that view.
         */
        var binder = MeditateOrKnowledgeViewBinder(itemWidth, view)

        override fun bindData(position: Int, item: BaseMediaItem) {
            itemView.setPadding(0, if (position == 0) 20F.dpToPx() else 0, 0, 0)
            binder.bindData(item)
        }
    }

}

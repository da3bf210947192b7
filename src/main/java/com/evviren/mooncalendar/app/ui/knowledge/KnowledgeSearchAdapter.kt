/*
 * Shows knowledge search results in a RecyclerView, where each row has a preview image loaded by
 * Glide and the item's translated name. The adapter holds one list that setItems replaces whole.
 * Binding the last row asks the listener for more results and passes the current item count as the
 * starting offset. Row clicks become a flow that runs through throttleFirst(1000) and is collected
 * in the coroutine scope passed in, so that scope decides how long clicks are delivered.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.ItemKnowledgeSearchBinding
import com.evviren.mooncalendar.app.network.response.KnowledgeItem
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.throttleFirst

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class KnowledgeSearchAdapter(
    private val searchListener: KnowledgeSearchListener,
    private val coroutineScope: CoroutineScope
) : RecyclerView.Adapter<KnowledgeSearchAdapter.ItemViewHolder>() {

    /**
     * Until setItems runs, getItemCount reports 0, so onBindViewHolder never reads this before it
     * is set.
     */
    private lateinit var items: List<KnowledgeItem>

    class ItemViewHolder(
        searchListener: RecyclerViewItemClickListener<ItemViewHolder>,
        coroutineScope: CoroutineScope,
        val binding: ItemKnowledgeSearchBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        // Lets the listener read the bound item from the holder it receives in onItemClick; only
        // bindData sets it.
        var itemKnowledge: KnowledgeItem? = null
            private set

        init {
            // Subscribed once per holder at creation rather than on each bind, so recycled holders
            // do not pile up collectors. The position is read at click time through
            // bindingAdapterPosition, which RecyclerView returns as NO_POSITION when the holder is
            // not attached to an adapter.
            binding.root.clicks()
                .throttleFirst(1000)
                .onEach { searchListener.onItemClick(this, bindingAdapterPosition) }
                .launchIn(coroutineScope)

            // The rounded outline is built in code once per holder, with a 14dp corner radius and
            // a 1dp stroke in the given colour resource.
            binding.ivStroke.apply {
                background = GradientDrawable().apply {
                    cornerRadius = (14f).dpToPx().toFloat()
                    setStroke(
                        (1f).dpToPx(),
                        binding.root.context.getColorFromRes(R.color.breathing_exercise_sound_off_bg)
                    )
                }
            }
        }

        fun bindData(item: KnowledgeItem) {
            itemKnowledge = item
            // Glide.with(view) ties the request to that view, and loading into a recycled
            // ImageView replaces its earlier request. asBitmap decodes a still bitmap, and
            // DiskCacheStrategy.ALL caches both the source and the decoded result.
            Glide.with(binding.ivKnowledge)
                .asBitmap()
                .load(item.previewUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivKnowledge)
            binding.tvText.text = item.translatedName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            searchListener,
            coroutineScope,
            ItemKnowledgeSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = if (::items.isInitialized) items.size else 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindData(items[position])
        // Runs after every bind, so pagination follows scrolling without a separate scroll
        // listener.
        checkPagination(position)
    }

    fun setItems(data: List<KnowledgeItem>) {
        items = data
        // Redraws every row because no item-level diff is computed.
        notifyDataSetChanged()
    }

    // Requests the next page once the last item is bound
    private fun checkPagination(position: Int) {
        // With 20 items, binding position 19 calls getNextPage(20). Each time the last row is
        // bound again, the call repeats with the same value. An empty list gives -1, which matches
        // no position, so no request is made.
        if (items.size - 1 == position) {
            searchListener.getNextPage(items.size)
        }
    }
}

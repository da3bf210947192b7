/*
 * Shows a vertical list of categories, each row holding its own horizontal KnowledgeItemAdapter of
 * documents. Rows pass item, favorite, see-all and paging events to one KnowledgeCategoryListener,
 * tagged with the row's adapter position. setItems replaces the whole list and setItem swaps one
 * row. Binding the last row asks the listener for the next page of categories.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.ItemKnowledgeCategoryBinding
import com.evviren.mooncalendar.app.network.response.CategoryAndKnowledgeItem
import com.evviren.mooncalendar.app.ui.meditate.MeditateUtil
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.throttleFirst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class KnowledgeCategoryAdapter(private val categoryListener: KnowledgeCategoryListener, private val coroutineScope: CoroutineScope) :
    RecyclerView.Adapter<KnowledgeCategoryAdapter.ItemViewHolder>() {

    private var items = mutableListOf<CategoryAndKnowledgeItem>()

    class ItemViewHolder(private val categoryListener: KnowledgeCategoryListener,
                         private val coroutineScope: CoroutineScope,
                         private val binding: ItemKnowledgeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val knowledgeAdapter: KnowledgeItemAdapter

        init {
            binding.rvFavorites.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The position read here is taken before the holder is bound, so bindData
                // overwrites it with the real row position on every bind.
                knowledgeAdapter = KnowledgeItemAdapter(categoryListener, coroutineScope, this@ItemViewHolder.bindingAdapterPosition)
                adapter = knowledgeAdapter
            }
            // The position is read when the tap arrives rather than captured here, so a recycled
            // holder reports its current row; the collection runs in the shared scope, not one
            // tied to this holder.
            binding.tvSeeAll.clicks()
                .throttleFirst(1000)
                .onEach {
                    categoryListener.onSeeAllClick(this@ItemViewHolder.bindingAdapterPosition)
                }
                .launchIn(coroutineScope)
        }

        fun bindData(item: CategoryAndKnowledgeItem) {
            // A row with no category is the favorites row and gets the fixed header string.
            if (item.category == null) {
                binding.tvHeader.text = binding.root.context.getString(R.string.knowledge_favorites_header)
            } else {
                binding.tvHeader.text = MeditateUtil.getCategoryTranslation(item.category)
            }
            knowledgeAdapter.categoryPosition = this@ItemViewHolder.bindingAdapterPosition
            knowledgeAdapter.setItems(item.documents)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        ItemViewHolder(
            categoryListener,
            coroutineScope,
            ItemKnowledgeCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Positions past the end of the list bind nothing and trigger no paging.
        items.getOrNull(position)?.let { item ->
            holder.bindData(item)
            checkPagination(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<CategoryAndKnowledgeItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setItem(categoryPosition: Int, item: CategoryAndKnowledgeItem?) {
        // A null item or an out-of-range position is ignored; the non-null payload lets the
        // default item animator rebind the existing holder instead of crossfading a new one.
        item?.let {
            if (items.getOrNull(categoryPosition) != null) {
                items[categoryPosition] = item
                notifyItemChanged(categoryPosition, Unit)
            }
        }
    }

    private fun checkPagination(position: Int) {
        // Only the last row triggers paging, with the current size as the offset: with 10 rows,
        // binding position 9 requests categories from 10.
        if (items.size - 1 == position) {
            categoryListener.getNextPageForCategories(items.size)
        }
    }
}

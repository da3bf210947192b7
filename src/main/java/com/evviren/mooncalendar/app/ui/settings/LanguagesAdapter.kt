/*
 * Shows a fixed list of LanguageModel rows in a RecyclerView and marks the current language with a
 * check mark. Clicks are forwarded to the supplied listener with the holder and its position. The
 * adapter never changes which item is current.
 */
package com.evviren.mooncalendar.app.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evviren.mooncalendar.app.databinding.ViewLanguagesItemBinding
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener

class LanguagesAdapter(
    private val items: List<LanguageModel>,
    private val itemClickListener: RecyclerViewItemClickListener<LanguagesAdapter.LanguageViewHolder>
) : RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder>() {

    inner class LanguageViewHolder(val binding: ViewLanguagesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, so it matches the current
                // position and can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed.
                itemClickListener.onItemClick(this, bindingAdapterPosition)
            }
        }

        fun bindData(model: LanguageModel) {
            binding.apply {
                // Both branches set visibility because recycled holders keep the previous row's
                // state. GONE also frees the mark's space.
                checkMark.visibility =
                    if (model.isCurrentLanguage) View.VISIBLE else View.GONE
                value.text = model.name
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguageViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ViewLanguagesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    /**
     * The adapter never modifies items, so the count comes straight from the list passed in.
     */
    override fun getItemCount() = items.size

}

/*
 * Renders rows of sign compatibility data and marks the row whose sign equals the adapter's sign
 * with the tvYou badge. Each holder is built once, with a click listener that reports its position
 * to the shared RecyclerViewItemClickListener and a rounded badge background with a white outline.
 * Changing the public sign field affects only rows that are bound afterwards, unless the caller
 * notifies the adapter.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.ItemSignViewBinding
import com.evviren.mooncalendar.app.network.response.SignCompatibilityData
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.util.dpToPx

class SignAdapter(
    private val onClickEvent: RecyclerViewItemClickListener<RecyclerView.ViewHolder>,
    private val signCompatibilityList: List<SignCompatibilityData>,
    var sign: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemSignViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_sign_view, parent, false
        )

        return BindingHolder(binding, onClickEvent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val signCompatibilityData = signCompatibilityList[position]
        // The cast holds because onCreateViewHolder only creates BindingHolder instances.
        val binding: ItemSignViewBinding = (holder as BindingHolder).binding

        // Data binding variable id of the sign compatibility item
        binding.setVariable(4, signCompatibilityData)

        // The string comparison is exact; when sign is null, the badge shows only on an item whose
        // sign is also null.
        binding.tvYou.isVisible = sign == signCompatibilityData.sign
    }

    override fun getItemCount(): Int {
        return signCompatibilityList.size
    }

    class BindingHolder(val binding: ItemSignViewBinding, onClickEvent: RecyclerViewItemClickListener<RecyclerView.ViewHolder>) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at click time, so it follows later moves, and it is
            // RecyclerView.NO_POSITION while the item is being removed.
            itemView.setOnClickListener { onClickEvent.onItemClick(this, bindingAdapterPosition) }
            binding.tvYou.background = GradientDrawable().apply {
                // The badge gets a 3dp corner radius and a 1dp white stroke; it is set once per
                // holder because it does not change from row to row.
                cornerRadius = 3f.dpToPx().toFloat()
                setStroke(1f.dpToPx(), binding.root.context.getColor(R.color.white))
            }
        }
    }
}

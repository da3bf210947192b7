/*
 * Binds a list of Phase objects into item_moon_sign_view rows through the data-binding variable
 * BR.data. Each holder forwards its clicks, with its current adapter position, to the listener
 * passed in. When a holder is created, the moon image is made square and sized to the parent's
 * current height.
 */
package com.evviren.mooncalendar.app.ui.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.BR
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.ItemMoonSignViewBinding
import com.evviren.mooncalendar.app.network.response.Phase
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener

class MoonAdapter(
    private val mData: List<Phase>,
    private val onClickEvent: RecyclerViewItemClickListener<RecyclerView.ViewHolder>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class BindingHolder(
        val binding: ViewDataBinding,
        onClickEvent: RecyclerViewItemClickListener<RecyclerView.ViewHolder>
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, so it reflects any later moves; it
                // can be RecyclerView.NO_POSITION while the item is being removed.
                onClickEvent.onItemClick(this, bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemMoonSignViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_moon_sign_view,
            parent,
            false
        )
        // Read when the holder is created; if the parent has not been laid out yet, this is 0 and
        // the image gets zero size.
        val numberOfBars: Int = parent.height
        itemBinding.root.findViewById<ImageView>(R.id.moonPhaseView).apply {
            layoutParams.height = numberOfBars
            layoutParams.width = numberOfBars
        }
        return BindingHolder(itemBinding!!, onClickEvent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns BindingHolder.
        val vH = holder as BindingHolder
        vH.binding.setVariable(BR.data, mData[position])
    }

    override fun getItemCount(): Int = mData.size

}

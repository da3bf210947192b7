/*
 * Shows a list of countries as a single-choice picker with a check icon. The selection is kept
 * twice, in each Country's isChecked flag and in checkedItemPosition, and changeCheckedItem keeps
 * both in step. A row click in the view holder calls back into changeCheckedItem, which moves the
 * flag and redraws the list. checkedItemPosition starts at 0 whatever flags the items arrive with.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.databinding.ItemCountryBinding
import com.evviren.mooncalendar.app.network.response.Country

class CountryListAdapter(private val items: List<Country>) :
    RecyclerView.Adapter<CountryListAdapter.CountryItemViewHolder>() {
    var checkedItemPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    private fun changeCheckedItem(newPosition: Int) {
        // Clearing the old flag before setting the new one means a click on the already-checked
        // row leaves it checked; for example, with row 2 checked and row 5 clicked, row 2 becomes
        // false, row 5 true, and the position becomes 5.
        items[checkedItemPosition].isChecked = false
        items[newPosition].isChecked = true
        checkedItemPosition = newPosition
        // Both the old and new rows must redraw, so the whole list is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryItemViewHolder {
        return CountryItemViewHolder(
            ItemCountryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) { position ->
            changeCheckedItem(position)
        }
    }

    override fun onBindViewHolder(holder: CountryItemViewHolder, position: Int) {
        // Only the final row hides its separator; with three items, only position 2 does.
        holder.bind(items[position], position == items.size - 1)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class CountryItemViewHolder(
        val binding: ItemCountryBinding,
        changeCheckedItem: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the holder is no longer bound to an adapter row.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // Shows the icon at once, before the rebind from changeCheckedItem.
                binding.ivCheckIcon.isVisible = true
                changeCheckedItem(position)
            }
        }

        fun bind(country: Country, isLast: Boolean) {
            binding.apply {
                seperator.isVisible = !isLast
                // A null isChecked counts as unchecked.
                ivCheckIcon.isVisible = country.isChecked == true
                tvCountry.text = country.translatedName
            }
        }
    }
}

/*
 * Shows affirmation cards in a RecyclerView from a source list that is repeated so the user can
 * keep scrolling. submitList replaces the source and resets the shown list to a single copy.
 * extendList appends another copy and drops the oldest copy once more than two are held. Binding
 * reads only the shown list and picks one of four card backgrounds by adapter position.
 */
package com.evviren.mooncalendar.app.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.network.response.Affirmation

class AffirmationAdapter :
    RecyclerView.Adapter<AffirmationAdapter.AffirmationViewHolder>() {
    private val affirmations = mutableListOf<Affirmation>()
    /**
     * Backs every position and the item count; holds one or two copies of the source list.
     */
    private val displayedAffirmations = mutableListOf<Affirmation>()

    private val backgrounds = listOf(
        R.drawable.bg_1__affirmation_card,
        R.drawable.bg_2__affirmation_card,
        R.drawable.bg_3__affirmation_card,
        R.drawable.bg_4__affirmation_card
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AffirmationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_affirmation, parent, false)
        return AffirmationViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: AffirmationViewHolder,
        position: Int
    ) {
        val affirmation = displayedAffirmations[position]
        // The background follows the position, not the item: position 5 gets the second drawable,
        // so a card's background can change after a trim shifts positions.
        val backgroundRes = backgrounds[position % backgrounds.size]
        holder.bind(affirmation, backgroundRes)
    }

    override fun getItemCount(): Int = displayedAffirmations.size

    fun submitList(newAffirmations: List<Affirmation>) {
        affirmations.clear()
        affirmations.addAll(newAffirmations)
        updateDisplayedList()
    }

    /**
     * With 5 source items, the first call grows the list from 5 to 10 and reports an insert at 5.
     * The next call makes 15, removes positions 0-4 and reports 5 inserted at 5, leaving 10.
     */
    fun extendList() {
        val previousSize = displayedAffirmations.size
        displayedAffirmations.addAll(affirmations)

        if (displayedAffirmations.size > affirmations.size * 2) {
            val itemsToRemove = affirmations.size
            displayedAffirmations.subList(0, itemsToRemove).clear()
            notifyItemRangeRemoved(0, itemsToRemove)
            notifyItemRangeInserted(
                previousSize - itemsToRemove,
                affirmations.size
            )
        } else {
            notifyItemRangeInserted(previousSize, affirmations.size)
        }
    }

    private fun updateDisplayedList() {
        displayedAffirmations.clear()
        displayedAffirmations.addAll(affirmations)
        notifyDataSetChanged()
    }

    class AffirmationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val textView: TextView =
            itemView.findViewById(R.id.affirmationTextView)

        fun bind(affirmation: Affirmation, backgroundResId: Int) {
            textView.text = affirmation.affirmationText
            itemView.setBackgroundResource(backgroundResId)
        }
    }
}

/*
 * Callbacks from the card detail adapter; onShareClicked gets the header's card layout, which may
 * be null.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import androidx.constraintlayout.widget.ConstraintLayout

interface TarotCardDetailRecyclerViewAdapterListener {
    fun onInfoClicked()

    fun onStoriesClicked()

    fun onShareClicked(binding: ConstraintLayout?)

    fun onDropDownClicked(adapterPosition: Int, isDropDown: Boolean)
}

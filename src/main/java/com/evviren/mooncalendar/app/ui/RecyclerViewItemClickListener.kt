/*
 * Click callback receiving the clicked view holder, typed as T, and its position.
 */
package com.evviren.mooncalendar.app.ui

import androidx.recyclerview.widget.RecyclerView

interface RecyclerViewItemClickListener <T : RecyclerView.ViewHolder> {
    fun onItemClick(viewHolder: T, position: Int)
}

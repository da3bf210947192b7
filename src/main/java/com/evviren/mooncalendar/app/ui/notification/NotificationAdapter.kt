/*
 * Shows notifications in a RecyclerView list and asks for more pages as the user scrolls. Each row
 * is inflated from NotificationItemBinding and filled by its view holder. The holder styles the
 * text, marks unread rows, and loads the icon with Glide. Binding the last row calls the
 * listener's getNextPage. New pages reach the adapter through setData, which appends them. A tap
 * greys the row at once and passes its position to onItemClick.
 */
package com.evviren.mooncalendar.app.ui.notification

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.NotificationItemBinding
import com.evviren.mooncalendar.app.network.response.NotificationItem
import com.evviren.mooncalendar.app.util.getColorFromRes

class NotificationAdapter(private val listener: NotificationListener) :
    RecyclerView.Adapter<NotificationAdapter.NotificationItemViewHolder>() {

    /**
     * Grows only through setData and is never cleared, so each page adds to what is already shown.
     */
    private val listItems: MutableList<NotificationItem> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationItemViewHolder {
        val binding = NotificationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationItemViewHolder(binding)
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: NotificationItemViewHolder, position: Int) {
        holder.bind(listItems[position])
        // Binding the last item asks for the next page
        if (position == listItems.size - 1) {
            listener.getNextPage()
        }
    }

    /**
     * Appends rather than replaces, so the caller must pass only new items or rows will repeat.
     */
    fun setData(items: List<NotificationItem>) {
        listItems.addAll(items)
        notifyDataSetChanged()
    }

    inner class NotificationItemViewHolder(val binding: NotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Greys the row and hides the red dot right away, but item.seen is left as it was.
            itemView.setOnClickListener {
                binding.redCircleView.visibility = View.INVISIBLE
                binding.root.setBackgroundColor(
                    it.context.getColorFromRes(R.color.notificationItemBackground)
                )
                // Gives the listener the holder's current adapter position, not the position it
                // had when bound.
                listener.onItemClick(bindingAdapterPosition)
            }
        }

        fun bind(item: NotificationItem) {

            // A "like" keeps title and description on one line, for example "Ann" and "liked your
            // post" give "Ann liked your post". Any other reason puts the description on a new
            // line.
            val message =
                item.title + if (item.reason == "like") " " + item.description else "\n" + item.description
            // If building the spans throws, the catch below shows the same message as plain text.
            try {
                val spannable = SpannableString(message)
                val color = itemView.context.getColorFromRes(R.color.birth_detail_text_body_color)
                // The title is white and bold, and everything after it uses the body colour. The
                // title ends at item.title.length, so the separator space or newline gets the body
                // colour.
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0,
                    item.title.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannable.setSpan(
                    ForegroundColorSpan(color),
                    item.title.length,
                    message.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    item.title.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.titleTextView.text = spannable
            } catch (e: Exception) {
                binding.titleTextView.text = message
            }
            // Unread rows get the red dot and the nav-bar background. Setting both cases every
            // time stops recycled views from keeping another item's state.
            if (item.seen) {
                binding.redCircleView.visibility = View.INVISIBLE
                binding.root.setBackgroundColor(
                    itemView.context.getColorFromRes(R.color.notificationItemBackground)
                )
            } else {
                binding.redCircleView.visibility = View.VISIBLE
                binding.root.setBackgroundColor(
                    itemView.context.getColorFromRes(
                        R.color.bottom_nav_bar_bg
                    )
                )
            }
            Glide.with(binding.imageView).load(item.iconUrl).into(binding.imageView)
        }
    }
}

/*
 * Feeds a RecyclerView with a mixed list of moon-phase cells and blank gap cells for a monthly
 * grid. getItemViewType maps each item to PHASE or GAP, and onCreateViewHolder builds either an
 * inflated phase card or a bare View from that type. onBindViewHolder fills only phase cards. Each
 * card shows the moon image, the day of month, any stored emoji and a normal or today background.
 * Clicks go to the shared listener with the holder's position at click time.
 */
package com.evviren.mooncalendar.app.ui.calendar

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.ViewMonthlyCalendarPhaseBinding
import com.evviren.mooncalendar.app.network.response.Phase
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.util.BindingAdapters
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.placeZeroIfNeeded
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.toDate
import java.util.Calendar

// View types
const val PHASE = 0
const val GAP = 1

class MonthlyCalendarRecyclerViewAdapter(
    private val items: List<MonthlyCalendarItem>,
    private val onItemClickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a PhaseItem falls to GAP, so a new item subtype would render as an
        // empty gap.
        return when (items[position]) {
            is MonthlyCalendarItem.PhaseItem -> PHASE
            else -> GAP
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PHASE) {
            MonthlyCalendarPhaseViewHolder(
                ViewMonthlyCalendarPhaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            // A gap is a plain View with no content, so it only takes up a grid slot.
            MonthlyCalendarGapViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MonthlyCalendarPhaseViewHolder) {
            // The cast works only because getItemViewType chose PHASE just for PhaseItem
            // positions; gap holders get no binding.
            holder.bindData((items[position] as MonthlyCalendarItem.PhaseItem).phase)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MonthlyCalendarPhaseViewHolder(private val binding: ViewMonthlyCalendarPhaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Sets the default card background at creation so it is present even before the first
            // bind.
            setBackImage()
            itemView.setOnClickListener {
                // The position is read when clicked, not when bound, so it follows later list
                // changes; it can be RecyclerView.NO_POSITION (-1) while the holder is being
                // removed.
                onItemClickListener.onItemClick(this, bindingAdapterPosition)
            }
        }

        fun bindData(phase: Phase) {
            // If parsing returns null, the whole bind is skipped and the views keep what they
            // showed before.
            phase.date.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.let { date ->
                BindingAdapters.setMoonPhase(binding.phaseImage, phase.moonPhaseId.moonPhase)
                // isToday is nullable, and null counts as not today; both branches set a
                // background because holders are recycled.
                if (phase.isToday == true) {
                    setTodayBackImage()
                } else {
                    setBackImage()
                }
                val calendar = Calendar.getInstance()
                calendar.time = date
                // The emoji is cleared when no type is stored, so a recycled card does not keep
                // another day's emoji.
                getEmojiTypeFromPref(itemView.context, date)?.let {
                    binding.emoji.setImageResource(getEmojiResByType(it))
                } ?: binding.emoji.setImageDrawable(null)

                binding.dayOfMonth.text =
                    calendar.get(Calendar.DAY_OF_MONTH).placeZeroIfNeeded()
            }
        }

        private fun setBackImage() {
            val context = itemView.context
            binding.backImage.setImageDrawable(GradientDrawable().apply {
                this.setAttributes(context, R.color.monthly_calendar_card_background, 10f)
                setStroke(
                    1f.dpToPx(),
                    context.getColorFromRes(R.color.monthly_calendar_card_border)
                )
            })
        }

        private fun setTodayBackImage() {
            val context = itemView.context
            binding.backImage.setImageDrawable(GradientDrawable().apply {
                this.setAttributes(context, R.color.clicked_emoji_bg, 10f)
                setStroke(
                    1f.dpToPx(),
                    context.getColorFromRes(R.color.clicked_emoji_bg_stroke)
                )
            })
        }
    }

    inner class MonthlyCalendarGapViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

/*
 * Renders a calendar day's list of SignAdapterItem entries in a RecyclerView, with one view type
 * and one holder class per item subtype. getItemViewType turns each item's subtype into an integer
 * code. onCreateViewHolder inflates the matching binding and holder for that code, and
 * onBindViewHolder passes the item at that position to the holder's bindData, which casts it back
 * to its own subtype. The two mappings must stay in step, because a holder given a different
 * subtype fails its cast. The adapter reads the list as given and never modifies it.
 */
package com.evviren.mooncalendar.app.ui.calendar

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.ItemCalendarOrgansBinding
import com.evviren.mooncalendar.app.databinding.ItemCalendarPlanetBinding
import com.evviren.mooncalendar.app.databinding.ItemCalendarSignBinding
import com.evviren.mooncalendar.app.databinding.ItemCalendarSurgicalBinding
import com.evviren.mooncalendar.app.util.capitalizeWords
import com.evviren.mooncalendar.app.util.getDayName
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.toDate
import com.evviren.mooncalendar.app.util.LogUtil

internal class CalendarSignItemAdapter(private val mData:List<SignAdapterItem>) : RecyclerView.Adapter<CalendarSignItemAdapter.BaseBindingHolder>() {

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; each value selects exactly
     * one holder class.
     */
    companion object {

        private const val TYPE_SIGN = 0

        private const val TYPE_PLANET = 1

        private const val TYPE_ORGANS = 2

        private const val TYPE_SURGICAL_OPERATIONS = 3

    }

    /**
     * Common parent so the adapter can bind every row the same way; each subclass casts the item
     * to the subtype its view type was chosen for.
     */
    abstract class BaseBindingHolder(val root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bindData(item: SignAdapterItem)
    }

    /**
     * Reverses getItemViewType: the code picks the layout and holder. Inflating with attachToRoot
     * false leaves attaching the view to RecyclerView, and any code not defined in the companion
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        return when (viewType) {
            TYPE_SIGN -> {
                val binding =
                    ItemCalendarSignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SignItemBindingHolder(binding)
            }

            TYPE_PLANET -> {
                val binding =
                    ItemCalendarPlanetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlanetItemBindingHolder(binding)
            }

            TYPE_ORGANS -> {
                val binding =
                    ItemCalendarOrgansBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OrgansItemBindingHolder(binding)
            }

            TYPE_SURGICAL_OPERATIONS -> {
                val binding =
                    ItemCalendarSurgicalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SurgicalOperationsItemBindingHolder(binding)
            }

            else -> {
                throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        holder.bindData(mData[position])
    }

    /**
     * There is no else branch, so this when must cover every SignAdapterItem subtype; adding a
     * subtype means adding a code here and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mData[position]) {
            is SignAdapterItem.SignItem -> TYPE_SIGN
            is SignAdapterItem.PlanetItem -> TYPE_PLANET
            is SignAdapterItem.OrgansItem -> TYPE_ORGANS
            is SignAdapterItem.SurgicalOperationsItem -> TYPE_SURGICAL_OPERATIONS
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    class SignItemBindingHolder(val binding: ItemCalendarSignBinding) : BaseBindingHolder(binding.root) {

        override fun bindData(item: SignAdapterItem) {
            // Only the first entry of the sign list is shown, so the list must hold at least one
            // element.
            val item = (item as SignAdapterItem.SignItem).data
            val index = item.sign[0]
            binding.tvTitle.text = itemView.context.getString(R.string.moon_in_sign, index.translatedName)
            // The date row is hidden when the interval is null or empty and shown otherwise, so a
            // reused holder never keeps an earlier row's visibility.
            binding.tvDate!!.visibility = if (TextUtils.isEmpty(item.dateInterval)) View.GONE else View.VISIBLE
            binding.tvDate!!.text = item.dateInterval
            binding.tvBody.text = index.description
        }
    }

    class PlanetItemBindingHolder(val binding: ItemCalendarPlanetBinding) : BaseBindingHolder(binding.root) {

        override fun bindData(item: SignAdapterItem) {
            val item = (item as SignAdapterItem.PlanetItem)
            val planetData = item.data
            binding.tvBody.text = planetData.description
            // Eclipse rows use the planet name as the title and hide the extra line. Other rows
            // take the title from the day name of the parsed date and move the planet name into
            // the extra line.
            if (item.isEclipse) {
                binding.titleExtra.visibility = View.GONE
                binding.tvTitle.text = planetData.translatedName
            } else {
                val date = item.date.toDate()
                // toDate can return null, and then tvTitle is not set during this bind.
                if (date != null) {
                    binding.tvTitle.text = date.getDayName()
                }
                binding.titleExtra.visibility = View.VISIBLE
                binding.titleExtra.text = itemView.context.getString(R.string.planet_name_format, planetData.translatedName)
            }
        }
    }

    class OrgansItemBindingHolder(val binding: ItemCalendarOrgansBinding) : BaseBindingHolder(binding.root) {

        override fun bindData(item: SignAdapterItem) {
            val item = (item as SignAdapterItem.OrgansItem)
            binding.tvTitle.text = itemView.context.getString(R.string.organs_title)
            binding.tvBody.text = itemView.context.getString(R.string.organs_description)
            // Holders are reused, so views added by an earlier bind are first removed from
            // tlOrgans, using the ids the flow still references; without this, every rebind would
            // add another set of organ views.
            binding.flow.referencedIds.forEach { id -> binding.tlOrgans.findViewById<View>(id)?.let { binding.tlOrgans.removeView(it) } }
            // Each organ string becomes one new text view added to tlOrgans, and its generated id
            // is collected in list order. The flow is then pointed at exactly those ids; for
            // example, two organs give two views and a two-element id array.
            val ids = item.data.map { getOrganView(it).apply { binding.tlOrgans.addView(this) }.id }
            binding.flow.referencedIds = ids.toIntArray()
        }

        /**
         * Builds a styled, padded text chip for one organ name. The setup runs inside runCatching,
         * so a failing step such as loading the font is logged, and the view is still returned
         * with the properties set before the failure.
         */
        private fun getOrganView(organ: String): View {
            return AppCompatTextView(itemView.context).apply {
                runCatching {
                    id = View.generateViewId()
                    text = organ.capitalizeWords()
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    typeface = ResourcesCompat.getFont(itemView.context, R.font.montserrat_medium)
                    visibility = View.VISIBLE
                    val drawable = GradientDrawable().apply { setAttributes(context, R.color.card_background, 10f) }
                    background = drawable
                    setTextColor(resources.getColor(R.color.passive_grey, null))
                    // Converts 10 dp to pixels, rounding to the nearest value: at density 2.0 this
                    // is 10*2+0.5 = 20.5, truncated to 20 px; at density 1.5 it is 15.5, truncated
                    // to 15 px.
                    setPadding(
                        (10 * resources.displayMetrics.density + 0.5f).toInt(),
                        (10 * resources.displayMetrics.density + 0.5f).toInt(),
                        (10 * resources.displayMetrics.density + 0.5f).toInt(),
                        (10 * resources.displayMetrics.density + 0.5f).toInt()
                    )
                }.onFailure { LogUtil.logErrorInScope(it) }
            }
        }
    }

    class SurgicalOperationsItemBindingHolder(val binding: ItemCalendarSurgicalBinding) : BaseBindingHolder(binding.root) {

        override fun bindData(item: SignAdapterItem) {
            val item = (item as SignAdapterItem.SurgicalOperationsItem)
            binding.tvTitle.text = itemView.context.getString(R.string.surgical_operations_title)
            // Maps the fixed status keys to localized text; any other value, including a key with
            // different casing, becomes an empty string in the message.
            val argument = when (item.data.surgicalOperation) {
                "recommended" -> {
                    itemView.context.getString(R.string.surgical_operations_recommended)
                }

                "notRecommended" -> {
                    itemView.context.getString(R.string.surgical_operations_not_recommended)
                }

                "stronglyNotRecommended" -> {
                    itemView.context.getString(R.string.surgical_operations_strongly_not_recommended)
                }

                else -> ""
            }

            // Phase names are matched as exact English strings and replaced by their localized
            // form; unmatched names yield an empty string.
            val moonPhaseName = when (item.data.moonPhaseName) {
                "New Moon" -> {
                    itemView.context.getString(R.string.new_moon)
                }

                "Full Moon" -> {
                    itemView.context.getString(R.string.full_moon)
                }

                "First Quarter" -> {
                    itemView.context.getString(R.string.first_quarter)
                }

                "Last Quarter" -> {
                    itemView.context.getString(R.string.last_quarter)
                }

                "Waxing Moon" -> {
                    itemView.context.getString(R.string.waxing_moon)
                }

                "Waning Moon" -> {
                    itemView.context.getString(R.string.waning_moon)
                }

                "Waxing Gibbous" -> {
                    itemView.context.getString(R.string.waxing_gibbous)
                }

                "Waning Gibbous" -> {
                    itemView.context.getString(R.string.waning_gibbous)
                }

                "Waxing Crescent" -> {
                    itemView.context.getString(R.string.waxing_crescent)
                }

                "Waning Crescent" -> {
                    itemView.context.getString(R.string.waning_crescent)
                }

                "Solar Eclipse" -> {
                    itemView.context.getString(R.string.solar_eclipse)
                }

                "Moon Eclipse" -> {
                    itemView.context.getString(R.string.moon_eclipse)
                }

                else -> ""
            }
            // The status text and the phase name fill the description string's two format
            // arguments, in that order.
            binding.tvBody.text = itemView.context.getString(R.string.surgical_operations_description, argument, moonPhaseName)
        }
    }

}

/*
 * Shows one month of moon phases as a seven-column grid, one page of a pager. onCreateView uses
 * the page position from the arguments to pick that month's slice of the shared view model's
 * splitPhases, along with today's date. initView sets up the grid and dividers, then once the view
 * is resumed builds a list of blank lead-in cells followed by one cell per phase. A tap on a phase
 * cell either reports content use and opens the paywall or publishes a date-click event, and
 * emptyDayCount is shared so that the grid position can be mapped back to a phase.
 */
package com.evviren.mooncalendar.app.ui.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentMonthlyCalendarViewPagerBinding
import com.evviren.mooncalendar.app.events.MonthlyViewDateClickEvent
import com.evviren.mooncalendar.app.network.response.Phase
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.util.getHorizontalSeparator
import com.evviren.mooncalendar.app.util.getVerticalSeparator
import com.evviren.mooncalendar.app.util.toDate
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MonthlyCalendarViewPagerFragment :
    Hilt_MonthlyCalendarViewPagerFragment<FragmentMonthlyCalendarViewPagerBinding>() {
    /**
     * Scoped to the activity, so every page reads the same CalendarViewModel instance and its
     * splitPhases list.
     */
    private val viewModel by activityViewModels<CalendarViewModel>()

    override fun getLayoutResId(): Int = R.layout.fragment_monthly_calendar_view_pager
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phases: List<Phase>
    /**
     * Set while building the list and subtracted in the click handler, so both must use the same
     * value.
     */
    private var emptyDayCount: Int = 0
    var todayDate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireArguments throws if the fragment was created without arguments, so pages should
        // come from newInstance.
        val position = requireArguments().getInt(POSITION)
        phases = viewModel.splitPhases[position]
        todayDate = viewModel.todayDate
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        // Seven columns, one per weekday, so each row is one week.
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 7)
        var lines = DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL);
        lines.setDrawable(getVerticalSeparator(binding.recyclerView.context, 3f))
        binding.recyclerView.addItemDecoration(lines)
        lines=DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.HORIZONTAL);
        lines.setDrawable(getHorizontalSeparator(binding.recyclerView.context, 3f))
        binding.recyclerView.addItemDecoration(lines)
        // Defers building the adapter until the view's lifecycle reaches the resumed state.
        viewLifeCycleScope().launchWhenResumed {
            setAdapterAndData()
        }
    }

    private fun setAdapterAndData() {
        // If parsing returns null, no adapter is set and the page stays blank.
        val firstPhaseDate = phases[0].date.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        if (firstPhaseDate != null) {
            emptyDayCount = getEmptyDayCount(firstPhaseDate)
            val list = ArrayList<MonthlyCalendarItem>()

            // For a month whose first phase falls on a Wednesday, two EmptyItems go in first, so
            // that phase lands in the third column.
            for (i in 0 until emptyDayCount) {
                list.add(MonthlyCalendarItem.EmptyItem)
            }

            list.addAll(phases.map {
                MonthlyCalendarItem.PhaseItem(it)
            })

            binding.recyclerView.adapter = MonthlyCalendarRecyclerViewAdapter(
                list,
                object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                        viewLifeCycleScope().launch {
                            // Maps the grid index back to the phases list; with emptyDayCount 2, a
                            // tap at position 2 reads phases[0].
                            val date = phases[position - emptyDayCount].date.toDate()
                             // Compares today's date with the tapped date to choose between the
                             // paywall and the normal date event.
                             if (checkHasTrialAndShowPayWall(
                                    requireContext(), todayDate?.toDate(), date
                                )
                            ) {
                                sendContentConsumption("moonCalendar", isToday = false)
                                openPaywall("Subscription_Through_Calendar")
                            } else {
                                // When the tapped date cannot be parsed, nothing is published.
                                date?.let {
                                    FlowEvents.publish(MonthlyViewDateClickEvent(it))
                                }
                            }
                        }
                    }

                })
        }
    }

    // Number of blank cells before the first day so that weeks start on Monday.
    private fun getEmptyDayCount(firstDate: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = firstDate
        // Calendar.getInstance uses the default time zone, so the weekday is judged in device
        // local time; a Sunday start gives 6 blanks, filling Monday through Saturday.
        return when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            Calendar.SUNDAY -> 6
            else -> 0
        }
    }


    companion object {
        private const val POSITION = "position"

        /**
         * Storing the position in the arguments bundle keeps it available when the system
         * recreates the fragment.
         */
        fun newInstance(position: Int) = MonthlyCalendarViewPagerFragment().apply {
            arguments = Bundle().apply {
                putInt(POSITION, position)
            }
        }
    }

}

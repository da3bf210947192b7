/*
 * Shows a full-page, swipeable month-by-month moon phase calendar. If the shared view model has no
 * phases yet, the screen asks it to fetch them for the device's default time zone and builds the
 * pager once onPhasesFetched emits. Otherwise it builds the pager at once. Page changes update the
 * month title and currentPage, and the previous and next buttons step from currentPage within
 * bounds. A posted MonthlyViewDateClickEvent calls dismiss().
 */
package com.evviren.mooncalendar.app.ui.calendar

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentMonthlyCalendarBinding
import com.evviren.mooncalendar.app.events.MonthlyViewDateClickEvent
import com.evviren.mooncalendar.app.util.getDisplayNameWithFormat
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class MonthlyCalendarFragment :
    Hilt_MonthlyCalendarFragment<FragmentMonthlyCalendarBinding>() {
    /**
     * Scoped to the activity, so fetched phases are shared with other fragments of the same
     * activity.
     */
    private val viewModel: CalendarViewModel by activityViewModels()
    /**
     * Inflated once, on first access, with no parent, and then returned by every binding read.
     */
    private val inflatedBinding: FragmentMonthlyCalendarBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_monthly_calendar, null, false
        )
    }
    /**
     * Set by onPageSelected, and read by the previous and next buttons to find the neighbouring
     * page.
     */
    private var currentPage = 0

    override fun isFullPage() = true
    override val binding: FragmentMonthlyCalendarBinding get()= inflatedBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.prevMonth.background = buttonBg
        binding.nextMonth.background = buttonBg
        // The observer is bound to viewLifecycleOwner, so the pager is built only after phases
        // arrive and while the view exists.
        if (viewModel.isPhasesEmpty) {
            viewModel.onPhasesFetched.observe(viewLifecycleOwner) {
                initViewPager()
            }
            observeProgress(viewModel)
            val timezone = TimeZone.getDefault().id
            viewModel.getCalendarPhases(timezone)
        } else {
            initViewPager()
        }

        FlowEvents
            .listen<MonthlyViewDateClickEvent>()
            .onEach { dismiss() }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope());
    }

    /**
     * A getter, so each read builds a new drawable and the two buttons don't share one drawable's
     * state.
     */
    private val buttonBg: GradientDrawable
        get() = GradientDrawable().apply {
            this.setAttributes(requireContext(), R.color.emoji_card_background, 15f)
        }

    private fun initViewPager() {
        binding.viewPager.apply {

            // ViewPager2 rejects a limit of 0, so max raises an empty month count to 1; otherwise
            // every month is kept as an offscreen page.
            val monthSize = max(viewModel.monthSize, 1)
            offscreenPageLimit = monthSize
            // Turn off nested scrolling on the pager's inner RecyclerView
            children.firstOrNull { it is RecyclerView }
                ?.let { (it as RecyclerView).isNestedScrollingEnabled = false }
            adapter = MonthlyCalendarViewPagerAdapter(viewModel.splitPhases.size, this@MonthlyCalendarFragment)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setMonthName(position)
                    currentPage = position
                }
            })
            // Opens on index 1 without animation, and this fires onPageSelected, which sets the
            // title and currentPage.
            setCurrentItem(1, false)
        }

        binding.prevMonth.setOnClickListener {
            // Stops at the first page; at currentPage 0 a tap does nothing.
            if (currentPage > 0) {
                binding.viewPager.setCurrentItem(currentPage - 1)
            }
        }
        binding.nextMonth.setOnClickListener {
            // With monthSize 12, a tap on page 11 is ignored.
            if (currentPage < viewModel.monthSize - 1) {
                binding.viewPager.setCurrentItem(currentPage + 1)
            }
        }
    }

    private fun setMonthName(position: Int) {
        binding.month.text = Calendar.getInstance().apply {
            // Calendar.MONTH is zero-based, so 0 is January and 11 is December. The day is set
            // to the 1st first, so a 29th-31st today does not roll a shorter month into the next.
            this.set(Calendar.DAY_OF_MONTH, 1)
            // Only the day and month are changed, so the title uses the current year and the month
            // that getMonthOfTheYear returns for this page.
            this.set(Calendar.MONTH, viewModel.getMonthOfTheYear(position))
        }.time.getDisplayNameWithFormat("MMMM")
    }

    override fun getScreenName() = "MonthlyCalendarFragment"
}

/*
 * Shows a day-by-day moon calendar as two pagers kept in step: one of moon phases and one of sign
 * pages, both indexed by the view model's dayList. Data is requested whenever the view resumes
 * with an empty list or a pending refresh. Each time the view model reports data, both adapters
 * and page-change callbacks are rebuilt with today selected. Selecting a page in either pager
 * updates the toolbar title and date label, then moves the other pager to the same position, or
 * snaps back to today and opens the paywall. App-wide events scroll the sign pager to today or to
 * a date picked in the monthly view.
 */
package com.evviren.mooncalendar.app.ui.calendar

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.AppEvent
import com.evviren.mooncalendar.app.events.CalendarGoToTodayEvent
import com.evviren.mooncalendar.app.events.MonthlyViewDateClickEvent
import com.evviren.mooncalendar.app.network.response.Day
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getDisplayNameWithFormat
import com.evviren.mooncalendar.app.util.sameDay
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.toDate
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import com.evviren.mooncalendar.app.databinding.FragmentCalendarBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment<FragmentCalendarBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_calendar

    /**
     * Scoped to the activity, so dayList and allPhases outlive this fragment's view and are shared
     * with other fragments of the same activity that use activityViewModels.
     */
    private val calendarViewModel: CalendarViewModel by activityViewModels()

    private var signAdapter: SignViewPagerAdapter? = null
    private var moonAdapter: MoonAdapter? = null

    private var moonPhaseCallBack: OnPageChangeCallback? = null
    private var signCallBack: OnPageChangeCallback? = null

    /**
     * Position of the day flagged isToday, set on each data load; while null, no page moves to
     * today and needShowPayWall returns false.
     */
    private var currentDateIndex: Int? = null
    /**
     * Last position each callback handled. This ends the mutual sync loop: moon selects 5 and sets
     * sign to 5; the sign callback sees 5 != currentSignIndex, updates, and sets moon to 5; the
     * moon callback sees 5 == currentMoonIndex and stops. Reset to -1 on reload so the first
     * selection is always handled.
     */
    private var currentMoonIndex = -1
    private var currentSignIndex = -1

    override fun getScreenName(): String = "CalendarFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not per view, so it is not redone when only the view is
        // recreated.
        activity?.window?.navigationBarColor =
            requireContext().getColorFromRes(R.color.bottom_nav_bar_bg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        observeObservables()
        fetchData()
        return binding.root
    }

    private fun observeObservables() {
        observeProgress(binding.contentFrame, calendarViewModel)
        observeSettingsBadgeChangeEvent()

        // Only CalendarGoToTodayEvent passes the transform; collection ends with the view's
        // lifecycle scope.
        FlowEvents.publisherGetter
            .transform<AppEvent, CalendarGoToTodayEvent> { event -> if (event is CalendarGoToTodayEvent) emit(event) }
            .onEach { scrollToCurrentDay() }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())

        calendarViewModel.onDataFetched
            .observe(
                viewLifecycleOwner,
                Observer { setAdaptersWithData() }
            )

        FlowEvents.publisherGetter
            .transform<AppEvent, MonthlyViewDateClickEvent> { event ->
                if (event is MonthlyViewDateClickEvent) emit(event)
            }
            .onEach {
                // The clicked date maps to a dayList index by calendar day; a date not in the list
                // gives null and scrollToDay does nothing.
                val index = indexOfDay(it.selectedDay)
                scrollToDay(index)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    override fun initView() {

        setToolbarListener(binding.toolBar)
        observeOnAppBackgroundedEvent()
        setOnClickListeners()

        val context = requireContext()

        val monthlyText = binding.monthlyText
        val drawable = GradientDrawable().apply {
            setAttributes(
                context,
                R.color.transparent,
                16f
            )
            // A 1dp outline over a transparent fill gives the monthly label its framed look.
            setStroke(1f.dpToPx(), context.getColorFromRes(R.color.horoscope_text_body_color))
        }
        monthlyText.background = drawable

        binding.toolBar.notificationClick(this)
    }

    override fun onResume() {
        super.onResume()
        setPermissionBadge(binding.toolBar)
    }

    private fun setOnClickListeners() {
        binding.monthlyText.setOnClickListener { openMonthlyFragment() }
    }

    private fun fetchData() {
        viewLifeCycleScope().launch {
            // The block re-runs every time the view reaches RESUMED, so returning to the screen
            // reloads when the list is empty or needDataRefresh is set.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (
                    calendarViewModel.dayList.isEmpty() ||
                    needDataRefresh
                ) {
                    // Cleared before the request so the next resume does not fetch again unless
                    // something sets the flag anew.
                    needDataRefresh = false
                    calendarViewModel.getData(LocaleHelper.appLanguageCode, TimeZone.getDefault().id)
                }
            }
        }
    }

    /**
     * Compares today's date with the target day's date; position must be a valid dayList index.
     */
    private fun needShowPayWall(position: Int): Boolean {
        val dayList = calendarViewModel.dayList
        return currentDateIndex?.let {
            checkHasTrialAndShowPayWall(
                requireContext(),
                dayList[it].date.toDate(),
                dayList[position].date.toDate()
            )
        } ?: false
    }

    private fun setMonthlyText(position: Int) {
        val day = calendarViewModel.dayList[position]
        binding.monthlyText.text = getTitle(day)
    }

    /**
     * Old callbacks are unregistered before new ones are built, so earlier callbacks do not keep
     * driving the pagers after a reload.
     */
    private fun setAdaptersWithData() {

        currentMoonIndex = -1
        currentSignIndex = -1

        currentDateIndex = calendarViewModel.dayList.indexOfFirst { day -> day.isToday == true }
        moonPhaseCallBack?.let { binding.vpMoons.unregisterOnPageChangeCallback(it) }
        signCallBack?.let { binding.vpSigns.unregisterOnPageChangeCallback(it) }

        setMoonAdapterAndCallBack()
        setSignAdapterAndCallBack()
    }

    private fun setMoonAdapterAndCallBack() {
        moonAdapter =
            MoonAdapter(calendarViewModel.allPhases, object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                    // A permitted tap only scrolls the pager; the title, label and sign sync then
                    // happen in moonPhaseCallBack.
                    if (needShowPayWall(position))
                        openPaywallAndSendConsumption()
                    else
                        binding.vpMoons.setCurrentItem(position, true)
                }
            })

        moonPhaseCallBack = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position != currentMoonIndex) {
                    currentMoonIndex = position
                    expandAppBar()
                    if (needShowPayWall(position)) {
                        // Moves the moon pager back to today's page instead of leaving it on the
                        // rejected day.
                        scrollMoonToCurrentDay()
                        openPaywallAndSendConsumption()
                    } else {
                        sendCalendarConsumption(position)
                        setToolbarTitle(position)
                        setMonthlyText(position)
                        binding.vpSigns.setCurrentItem(position, true)
                    }
                }
            }
        }

        binding.vpMoons.apply {
            // The pager does not restore its own saved position; the start page comes from
            // currentDateIndex instead. Three pages are kept alive on each side.
            isSaveEnabled = false
            offscreenPageLimit = 3
            adapter = moonAdapter
            // Today is selected before the callback is registered, so the callback does not handle
            // this initial selection.
            currentDateIndex?.let { setCurrentItem(it, true) }
            setPageTransformer(ViewUtils.CarouselViewPagerTransformer(200, 0.25f))
            moonPhaseCallBack?.let { registerOnPageChangeCallback(it) }
            ViewUtils.disableMultiTouchMovement(this)
        }
    }

    /**
     * isToday is true only when the shown page is today's index; nothing is sent while that index
     * is null.
     */
    private fun sendCalendarConsumption(position: Int) {
        currentDateIndex?.let {
            sendContentConsumption(
                "moonCalendar",
                isToday = it == position
            )
        }
    }

    private fun openPaywallAndSendConsumption() {
        openPaywall("Subscription_Through_Calendar")
        sendContentConsumption(
            "moonCalendar",
            isToday = false
        )
    }

    private fun setSignAdapterAndCallBack() {
        // The adapter's page count equals dayList size, so sign positions line up one-to-one with
        // moon pages.
        signAdapter = SignViewPagerAdapter(calendarViewModel.dayList.size, this)
        signCallBack = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position != currentSignIndex) {
                    currentSignIndex = position
                    expandAppBar()
                    if (needShowPayWall(position)) {
                        // Jumps the sign pager to today without animation; the sign callback then
                        // moves the moon pager there too.
                        scrollToCurrentDay()
                        openPaywallAndSendConsumption()
                    } else {
                        setToolbarTitle(position)
                        setMonthlyText(position)
                        binding.vpMoons.setCurrentItem(position, true)
                    }
                }
            }
        }

        binding.vpSigns.apply {
            isSaveEnabled = false
            offscreenPageLimit = 3
            adapter = signAdapter
            // Unlike the moon pager, this jump is not animated.
            currentDateIndex?.let { setCurrentItem(it, false) }
            signCallBack?.let { registerOnPageChangeCallback(it) }
            ViewUtils.disableMultiTouchMovement(this)
        }
    }

    private fun scrollMoonToCurrentDay() {
        currentDateIndex?.let {
            binding.vpMoons.setCurrentItem(it, true)
        }
    }

    private fun scrollToCurrentDay() {
        scrollToDay(currentDateIndex)
    }

    /**
     * Only the sign pager is moved; the moon pager follows through signCallBack. For example, a
     * monthly click on the thirteenth entry gives index 12: the sign pager jumps to 12, its
     * callback sets the title and label, then moves the moon pager to 12.
     */
    private fun scrollToDay(day: Int?) {
        day?.let {
            binding.vpSigns.setCurrentItem(it, false)
        }
    }

    /**
     * sameDay ignores time of day, entries whose date fails to parse never match, and the -1 for
     * no match becomes null.
     */
    private fun indexOfDay(date: Date): Int? =
        calendarViewModel.dayList
            .indexOfFirst {
                it.date.toDate()?.sameDay(date) == true
            }
            .takeIf { it != -1 }

    private fun expandAppBar() {
        binding.appBarLayout.setExpanded(true, true)
    }

    private fun setToolbarTitle(position: Int) {
        val day = calendarViewModel.dayList[position]
        // The title is the selected day's moon phase name, not its date.
        binding.toolBar.setTitle(day.moonPhaseDetail.translatedName)
    }

    private fun getTitle(day: Day): String? {
        // Flags are checked in order today, yesterday, tomorrow, otherwise the date formatted as
        // month name and day. Any exception yields null, which leaves the label empty.
        return runCatching {
            when {
                day.isToday == true -> context?.getString(R.string.calendar_today)
                day.isYesterday == true -> context?.getString(R.string.calendar_yesterday)
                day.isTomorrow == true -> context?.getString(R.string.calendar_tomorrow)
                else -> day.date.toDate()
                    ?.getDisplayNameWithFormat("MMMM, dd")
            }
        }.getOrNull()
    }
}

/*
 * Shows four reminder categories, loads their saved state from the view model and sends set or
 * unset requests when Done is tapped. `initView` tags each item with its category key, wires the
 * listeners and observes `remindersData`; each emission is written into the items by
 * `setRemindersValues`. Choosing a time only changes the item view, and nothing reaches the server
 * until `onDoneClicked` fetches the user id and `sendRemindersStatus` merges one request per
 * category. The notification permission is checked again on every resume, and a change since the
 * last check triggers a fresh fetch.
 */
package com.evviren.mooncalendar.app.ui.reminders

import android.app.TimePickerDialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.FragmentRemindersBinding
import com.evviren.mooncalendar.app.network.request.SetReminderRequest
import com.evviren.mooncalendar.app.network.request.UnSetReminderRequest
import com.evviren.mooncalendar.app.network.response.BaseResponse
import com.evviren.mooncalendar.app.network.response.RemindersData
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.NotificationTimeModel
import com.evviren.mooncalendar.app.util.NotificationUtil
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.navigateWithOptions
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

/**
 * Fragment to display and handle reminder settings
 * Allows users to enable/disable and configure reminder times for different categories
 */
@AndroidEntryPoint
class RemindersFragment : Hilt_RemindersFragment<FragmentRemindersBinding>(),
    ReminderItemEventListener {

    companion object {
        /**
         * When `popUpTo` is given, the back stack is popped to that destination, which is kept
         * (not inclusive) and whose state is not saved; otherwise null options are passed.
         */
        fun open(from: Fragment, popUpTo: Int? = null) =
            from.navigateWithOptions(
                R.id.action_open_reminders_fragment,
                popUpTo?.let { NavOptions.Builder().setPopUpTo(it, false, false).build() }
            )
    }

    private val viewModel: RemindersViewModel by viewModels()
    /**
     * Maps each category tag to whether the server returned a reminder for it; it is written and
     * read only inside `setRemindersValues`.
     */
    private val channelValues = HashMap<String, Boolean>()
    /**
     * Assigned in `initView`, so touching it before the view is created throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var reminderItemList: List<RemindersItemView>
    /**
     * Last permission state seen, so `setNotificationSettingsVisibility` can refetch only when it
     * changes.
     */
    private var areNotificationsEnabled = false
    /**
     * Read once per view creation, so a system format change while this screen is open reaches the
     * picker only after the view is recreated.
     */
    private var is24HourFormat = false
    /**
     * Current offset in seconds, computed once per fragment instance. It includes daylight saving,
     * so UTC+1 with DST in effect gives 7_200_000 ms, sent as 7200.
     */
    private val timeZoneOffset: Int by lazy {
        TimeUnit.MILLISECONDS.toSeconds(
            TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong()
        ).toInt()
    }
    /**
     * Inflated lazily with no parent and not attached, so the same binding instance lives as long
     * as the fragment object.
     */
    override val binding: FragmentRemindersBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_reminders,
            null,
            false,
        )
    }

    override fun isFullPage(): Boolean = true

    override fun isDraggable(): Boolean = false

    override fun getScreenName(): String = "RemindersFragment"

    /**
     * Creates the fragment view and initializes the UI state
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent's view is created first, because `initView` reads the binding and the view
        // lifecycle.
        val parent = super.onCreateView(inflater, container, savedInstanceState)
        AppUtil.setRemindersActivated(requireContext())
        initView()
        return parent
    }

    /**
     * Initializes the UI components and sets up event listeners
     * Configures each reminder category item
     */
    private fun initView() {
        val ctx = requireContext()
        observeProgress(viewModel)
        is24HourFormat = DateFormat.is24HourFormat(ctx)
        // This order sets the order in which items are updated and in which requests are built.
        reminderItemList = listOf(
            binding.guidanceItem,
            binding.healingItem,
            binding.knowledgeItem,
            binding.sleepItem
        )

        // The tags are the category keys sent to the server, matched against stored reminders and
        // passed for default times; every `item.tag as String` cast depends on them being set
        // here.
        binding.guidanceItem.tag = "guidance"
        binding.healingItem.tag = "healing"
        binding.knowledgeItem.tag = "knowledge"
        binding.sleepItem.tag = "sleep"

        with(binding.doneButton) {
            background = GradientDrawable().apply {
                setAttributes(
                    requireContext(),
                    R.color.emoji_card_background,
                    20f
                )
            }
            // A tap within one second of an accepted tap is dropped, so a double tap does not send
            // the requests twice; collection stops with the view lifecycle.
            clicks()
                .throttleFirst(1000L)
                .onEach { onDoneClicked() }
                .launchIn(viewLifeCycleScope())
        }
        with(binding.gotoSettingsContent) {
            background = GradientDrawable().apply {
                setAttributes(
                    ctx,
                    R.color.guidance_divider,
                    20f
                )
                setStroke(2f.dpToPx(), ctx.getColorFromRes(R.color.see_all_cards_stroke_color))
            }
        }
        with(binding.gotoSettingsText) {
            background = GradientDrawable().apply {
                setAttributes(
                    ctx,
                    R.color.paywall_start_underline_color,
                    8f
                )
            }
        }
        binding.gotoSettingsContent.setOnClickListener {
            viewLifeCycleScope().launch(Dispatchers.Main) {
                DeviceUtil.openNotificationSettings(requireContext())
            }
        }
        reminderItemList.forEach {
            it.setEventListener(this)
        }
        // Seeded before the resume loop, so the first resume refetches only if the permission
        // changed after this point.
        areNotificationsEnabled = NotificationUtil.areNotificationsEnabled(ctx)
        // Each emission overwrites every item's switch and time, including edits the user has not
        // yet saved.
        viewModel.remindersData.observe(viewLifecycleOwner) {
            setRemindersValues(it)
        }
        getReminders()
        viewLifeCycleScope().launch {
            // The block runs on each resume, for example when the user comes back from the system
            // notification settings, and is cancelled on pause.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                setNotificationSettingsVisibility()
            }
        }
    }

    /**
     * Fetches existing reminder settings from the API
     * Uses the user ID to retrieve their saved preferences
     */
    private fun getReminders() {
        // `take(1)` uses only the first user id; `flowOn(Dispatchers.IO)` runs the id lookup and
        // the view model call on IO, and `catch` logs any error from either.
        AppUtil.getUserId(requireContext())
            .take(1)
            .onEach { userId ->
                viewModel.getReminders(
                    userId = userId,
                )
            }
            .catch { error ->
                LogUtil.logError(error)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
    }

    /**
     * Updates the visibility of notification settings based on system permissions
     * Refreshes reminders if permission status changes
     */
    private fun setNotificationSettingsVisibility() {
        val enabled = NotificationUtil.areNotificationsEnabled(requireContext())
        // The banner that links to the system settings is shown only while notifications are
        // disabled.
        binding.gotoSettingsContent.visibility = if (!enabled) View.VISIBLE else View.GONE
        if (areNotificationsEnabled != enabled) {
            areNotificationsEnabled = enabled
            getReminders()
        }
    }

    /**
     * Handles the done button click event
     * Saves all reminder settings to the backend
     */
    private fun onDoneClicked() {
        // `onCompletion` runs whether the flow ends normally, with an error or by cancellation, so
        // the event is logged in every case.
        AppUtil.getUserId(requireContext())
            .take(1)
            .onEach { userId ->
                sendRemindersStatus(
                    userId = userId,
                )
            }
            .onCompletion {
                analyticsManager.get().logEvent("set_reminder")
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
    }

    /**
     * Sends reminder status updates to the backend
     * Makes separate API calls for each reminder category
     */
    private fun sendRemindersStatus(userId: String) {
        val flows = mutableListOf<Flow<BaseResponse>>()
        reminderItemList.forEach { item ->
            val tag = item.tag as String
            // A checked item with no time yet is skipped: no set request and no unset request is
            // sent for it.
            if (item.isChecked()) {
                item.getRemindTime()?.let { time ->
                    flows.add(
                        viewModel.setReminderFlow(
                            SetReminderRequest(
                                userId = userId,
                                category = tag,
                                minute = time.minute,
                                hour = time.hour,
                                userTimeZone = timeZoneOffset,
                            )
                        )
                    )
                }
            } else {
                // Unchecked items always send an unset request, even if the server had no reminder
                // for that category.
                flows.add(
                    viewModel.unSetReminderFlow(
                        UnSetReminderRequest(
                            userId = userId,
                            category = tag,
                        )
                    )
                )
            }
        }
        // `merge` runs all requests at once. An empty list completes at once, so the progress bar
        // flashes and the screen still closes.
        flows.merge()
            .onStart {
                // `postValue` is used because this block runs on IO under the first `flowOn`.
                viewModel.showProgressBar.postValue(true)
            }
            .catch { error ->
                LogUtil.logError(error)
            }
            .flowOn(Dispatchers.IO)
            .onCompletion {
                // If the view scope was cancelled (view destroyed), the progress update and the
                // dismiss are skipped.
                if (currentCoroutineContext().isActive) {
                    viewModel.showProgressBar.postValue(false)
                    dismiss()
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    /**
     * Updates the UI to reflect server-stored reminder settings
     * Sets the enabled state and times for each reminder category
     */
    private fun setRemindersValues(data: RemindersData) {
        reminderItemList.forEach { item ->
            val tag = item.tag as String
            // Only the first reminder matching the tag is used, and any later duplicates are
            // ignored.
            val reminder = data.reminders.firstOrNull { it.category == tag }
            channelValues[tag] = reminder != null
            // For example, with only healing at 21:30 in the data, healing is checked and shows
            // 21:30, while sleep is unchecked and shows its default time.
            item.setChecked(channelValues[tag] == true)
            if (channelValues[tag] == true) {
                setRemindTime(
                    item = item,
                    time = requireNotNull(reminder),
                )
            } else {
                setRemindTime(
                    item = item,
                    time = NotificationUtil.getDefaultRemindTime(tag),
                )
            }
        }
    }

    /**
     * Called by an item when notifications are off; the shake draws the user's attention to the
     * settings banner.
     */
    override fun onNotificationsNotAllowed() {
        binding.gotoSettingsContent.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        )
    }

    /**
     * Every time shown in an item, whether from the server, a default or the picker, is applied
     * through this method.
     */
    private fun setRemindTime(item: RemindersItemView, time: NotificationTimeModel) {
        item.setReminderTime(time)
    }

    override fun onRemindMeAtClicked(view: RemindersItemView) {
        val tag = view.tag as String
        // Starts from the item's current time, else the stored reminder, else the category's default time.
        val time = view.getRemindTime()
            ?: viewModel.getReminderByCategory(tag)
            ?: NotificationUtil.getDefaultRemindTime(tag)
        // The picker opens at the chosen time and uses the 24-hour setting captured in `initView`;
        // a selection goes to `onTimeSelected`.
        TimePickerDialog(
            requireContext(),
            R.style.CustomTimePicker,
            { _, h, m ->
                onTimeSelected(view, NotificationTimeModel(hour = h, minute = m))
            },
            time.hour, time.minute,
            is24HourFormat
        ).show()
    }

    /**
     * This only updates the item view; the new time is sent when Done builds the set requests.
     */
    private fun onTimeSelected(item: RemindersItemView, time: NotificationTimeModel) {
        setRemindTime(item, time)
    }

}

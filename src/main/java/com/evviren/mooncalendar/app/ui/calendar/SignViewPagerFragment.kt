/*
 * Shows one calendar day as a pager page. onCreateView picks the Day from the activity-scoped
 * CalendarViewModel by the position argument, loads which overview categories were already opened
 * for that date, and starts a looping moon-phase background video when the phase has a
 * description. Only on today's page it adds a people counter that grows with the minutes of the
 * day and counts up through a coroutine flow when the ticker scrolls into view, heart and emoji
 * mood buttons stored in preferences, and healing and knowledge suggestion cards that rebind when
 * subscription status changes. initView styles the cards, wires navigation to the info, share,
 * paywall and go-to-today actions, and fills the sign list adapter, while the player follows the
 * fragment's pause, resume and destroy callbacks.
 */
package com.evviren.mooncalendar.app.ui.calendar

import android.animation.Animator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.util.EventLogger
import com.google.gson.Gson
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.ExoMediaCacheDataSource
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentCalendarSignCardBinding
import com.evviren.mooncalendar.app.events.OnHealingItemPlayedEvent
import com.evviren.mooncalendar.app.network.response.BaseItemModel
import com.evviren.mooncalendar.app.network.response.Day
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.ui.custom.AnimatorListenerWrapper
import com.evviren.mooncalendar.app.ui.guidance.InfoDialog
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgePlaylistOrVideoFragment
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeUtil
import com.evviren.mooncalendar.app.ui.meditate.MeditateOrKnowledgeViewBinder
import com.evviren.mooncalendar.app.ui.meditate.MeditatePlayBottomSheet
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getDrawableFromRes
import com.evviren.mooncalendar.app.util.getUriOfVideoResource
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.sameDay
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.timeIn24HourFormat
import com.evviren.mooncalendar.app.util.timeInAmPmFormat
import com.evviren.mooncalendar.app.util.toDate
import com.evviren.mooncalendar.app.util.toFormattedString
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*

@AndroidEntryPoint
class SignViewPagerFragment : Hilt_SignViewPagerFragment<FragmentCalendarSignCardBinding>(),
    View.OnScrollChangeListener {
    // Wrapped in dagger Lazy, so the cache data source is only obtained when get() is called in
    // initVideoBackground, which runs only for days whose phase has a description.
    @Inject
    lateinit var cacheDataSource: Lazy<ExoMediaCacheDataSource>

    // Scoped to the activity, so every page indexes the same dayList with its own POSITION
    // argument.
    private val calendarViewModel: CalendarViewModel by activityViewModels()
    // Assigned first in onCreateView; every later step reads it, and touching it before that
    // assignment would throw.
    private lateinit var dayData: Day
    private var is24HourFormat = false
    // Non-null only when initVideoBackground built a player; pause, play and release use ?. so
    // days without a video do nothing.
    private var exoPlayer: ExoPlayer? = null
    // Assigned in initView from the included promo banner; setBannerVisibility reads it, so it
    // must be assigned before that method first runs.
    private lateinit var promoBannerLayout: ConstraintLayout

    private var healingBinder: MeditateOrKnowledgeViewBinder? = null
    private var knowledgeBinder: MeditateOrKnowledgeViewBinder? = null

    // Its width sizes the suggestion cards built in setSuggestions.
    private val displayMetrics: DisplayMetrics by lazy { createDisplayMetrics() }

    // Visibility of the ticker at the previous scroll event, so the count animation starts only
    // when the ticker goes from hidden to visible.
    private var isPeopleCountShown = false
    // View id of the highlighted emoji, or -1 when none; a new pick uses it to give the previous
    // emoji its plain background back.
    private var lastClickedEmojiId = -1
    // Mood type stored for the current date, read in initEmojiViews; null means nothing was saved.
    private var todaySavedEmoji: Int? = null

    private var isToday = false
    private var isHeartClickedToday = false
    // Value shown by the ticker; setHeartCounterValue rebuilds it from the clock, plus one if the
    // heart was tapped on this date, with a floor of 10.
    private var peopleCounterCount = 0
    // Cancelled before each new count animation so two flows never write to the ticker at once.
    private var peopleCountAnimJob: Job? = null
    internal val decimalFormatter: DecimalFormat by lazy { createDecimalFormatter() }

    // These three hold the parts of dayData.date and are passed to the overview detail screen.
    private var day = ""
    private var month = ""
    private var year = ""
    private val heartsIdList by lazy { createHeartsIdList() }

    // Per-category seen flags for this date, set in setOverviewSeen and read by assignPoints to
    // pick grey or orange icons.
    private var isOverViewHealthSeen = false
    private var isOverViewBusinessSeen = false
    private var isOverViewFamilySeen = false
    private var isOverViewRelationsSeen = false

    // Replaced by the stored list on load; taps on unseen categories append to it and the whole
    // list is written back.
    private var overviewSeenList = OverviewSeenList(arrayListOf())
    // Order must match the text views, seen flags and icon lists in assignPoints, because they are
    // all matched by index.
    private val categoryList = listOf(
        "health",
        "business",
        "family",
        "relations"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was not created with arguments; a position
        // outside dayList throws as well.
        dayData = calendarViewModel.dayList[requireArguments().getInt(POSITION)]
        // isToday is nullable, so null counts as not today.
        isToday = dayData.isToday == true
        // The stored flag is not tied to a date; setHeartCounterValue clears it when the stored
        // click date is another day.
        isHeartClickedToday = MemoryCachedPrefHelder.getBoolean(
            requireContext(),
            "KEY_HEART_CLICKED",
            false
        )
        // Read once per view; getTimeInFormat uses it to format the sign interval times.
        is24HourFormat = DateFormat.is24HourFormat(requireContext())
        // dayData, isToday and the time format are set before this call, and binding is first used
        // after it.
        super.onCreateView(inflater, container, savedInstanceState)
        onCreateViewLogics()
        binding.data = dayData
        val dateString = dayData.date
        // Needs dayData for its date match, and ends in assignPoints, which styles and wires the
        // four category text views.
        setOverviewSeen()
        // The date is split on dashes as year-month-day: index 0 is the year, 1 the month, 2 the
        // day; a value with fewer than three parts throws here.
        dateString.split("-").also {
            day = it[2]
            month = it[1]
            year = it[0]
        }
        setLearnMoreVisibility()
        binding.isToday = isToday
        initVideoBackground()
        return binding.root
    }

    private fun setOverviewSeen() {
        val context = requireContext()
        // Read the stored json from the memory cache, falling back to the shared preferences
        val overviewSeenJson = synchronized(MemoryCachedPrefHelder) {
            // A key present with a null value yields null here and does not fall back to the
            // shared preferences.
            if (MemoryCachedPrefHelder.memoryMap.containsKey("overviewSeen")) {
                MemoryCachedPrefHelder.memoryMap["overviewSeen"] as String?
            } else {
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                    .getString("overviewSeen", null)
            }
        }
        // A null or unparsable stored value gives an empty list, so every category then shows as
        // unseen instead of crashing the page.
        overviewSeenList =
            runCatching {
                overviewSeenJson?.let { Gson().fromJson(it, OverviewSeenList::class.java) }
            }
                .getOrNull() ?: OverviewSeenList(arrayListOf())

        // A category counts as seen only when the list contains an OverviewSeenData equal to one
        // built from this date and that category.
        isOverViewHealthSeen =
            overviewSeenList.list.contains(OverviewSeenData(dayData.date, categoryList[0]))
        isOverViewBusinessSeen =
            overviewSeenList.list.contains(OverviewSeenData(dayData.date, categoryList[1]))
        isOverViewFamilySeen =
            overviewSeenList.list.contains(OverviewSeenData(dayData.date, categoryList[2]))
        isOverViewRelationsSeen =
            overviewSeenList.list.contains(OverviewSeenData(dayData.date, categoryList[3]))

        // Runs last because the icons depend on the four flags just computed.
        assignPoints()
    }

    private fun setLearnMoreVisibility() {
        // initVideoBackground checks the same description, so the learn-more button and the
        // background video appear together.
        val description = dayData.moonPhaseDetail.description1
        if (description != null) {
            val ctx = requireContext()
            binding.learnMore.apply {
                visibility = View.VISIBLE
                background = GradientDrawable().apply {
                    setAttributes(ctx, R.color.knowledge_white_gradient_start, 10f)
                    setStroke(1f.dpToPx(), ctx.getColorFromRes(R.color.horoscope_text_body_color))
                }
                setOnClickListener {
                    // With no knowledge id the tap does nothing.
                    dayData.moonPhaseDetail.knowledgeId?.let { knowledgeId ->
                        navigateToAction(
                            R.id.action_knowledge_video,
                            KnowledgePlaylistOrVideoFragment.getBundleData(
                                knowledgeId,
                                "video"
                            )
                        )
                    }
                }
            }
        } else {
            binding.learnMore.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with play() in onResume, so the video only runs while the page is resumed.
        exoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // The content scrolls back to the top every time the page resumes.
        binding.root.findViewById<NestedScrollView>(R.id.scrollableContent)
            .scrollTo(0, 0)
        exoPlayer?.play()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // exoPlayer keeps the released instance; onPause and onResume reach it only through ?.
        // calls.
        exoPlayer?.release()
    }

    private fun initVideoBackground() {
        val description = dayData.moonPhaseDetail.description1
        if (description != null) {
            exoPlayer = ExoPlayer.Builder(requireContext()).build()
                .apply {
                    // Crops the video to fill the view instead of letterboxing.
                    videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    // Loops the single media item endlessly.
                    repeatMode = Player.REPEAT_MODE_ONE
                    // Only the exact name "Full Moon" picks the full moon clip; any other phase
                    // name, including null, uses the new moon clip.
                    val resId = if (dayData.moonPhaseDetail.moonPhaseName == "Full Moon") {
                        R.raw.fullmoonbg
                    } else {
                        R.raw.newmoonbg
                    }
                    // The raw resource is read through the injected cache data source factory
                    // rather than a plain data source.
                    val mediaSource = ProgressiveMediaSource
                        .Factory(cacheDataSource.get().factory)
                        .createMediaSource(MediaItem.fromUri(requireContext().getUriOfVideoResource(resId)))
                    setMediaSource(mediaSource)
                    addAnalyticsListener(EventLogger())
                }.also {
                    binding.pvBackgroundVideo.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    binding.pvBackgroundVideo.visibility = View.VISIBLE
                    binding.pvBackgroundVideo.player = it
                    binding.pvBackgroundVideo.hideController()
                }?.apply {
                    prepare()
                    // Playback starts as soon as buffering completes, without another call.
                    playWhenReady = true
                }
        }
    }

    private fun showPeopleCount(
        from: Int,
        to: Int,
        animPeriod: Long
    ) {
        // A still-running count is stopped first so its values do not mix with the new range.
        peopleCountAnimJob?.cancel()
        binding.ticker
            .setAnimationDuration(animPeriod)

        // Emits each integer of the inclusive range, 200 ms apart; from 95 to 100 gives six values
        // over about 1.2 seconds, and from greater than to emits nothing.
        peopleCountAnimJob = (from..to)
            .asFlow()
            .onEach {
                // The upstream runs on IO, so each ticker update switches to Main.
                withContext(Dispatchers.Main) {
                    updatePeopleCountTicker(it)
                }
                // This delay, not animPeriod, sets the pace between numbers; animPeriod only sets
                // the ticker's own transition length.
                delay(200L)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
    }

    private fun resetPeopleCountAnim() {
        peopleCountAnimJob?.cancel()
        binding.ticker
            .apply {
                // Shows five below the target so the next reveal counts up through the last five
                // values.
                text = (peopleCounterCount - 5).toString()
                clearAnimation()
            }
    }

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // getLocalVisibleRect overwrites the rect and returns true when any part of the ticker is
        // on screen.
        val scrollBounds = Rect()
        binding.scrollableContent.getHitRect(scrollBounds)

        val isTickerShown = binding.ticker.getLocalVisibleRect(scrollBounds)
        if (isTickerShown) {
            // Starting only on the hidden-to-visible change stops every scroll pixel from
            // restarting the animation.
            if (!isPeopleCountShown) {
                showPeopleCount(
                    from = peopleCounterCount - 5,
                    to = peopleCounterCount,
                    animPeriod = 200L
                )
            }
        } else {
            // Leaving the screen resets the ticker so the count-up replays on the next reveal.
            resetPeopleCountAnim()
        }
        isPeopleCountShown = isTickerShown
    }

    private fun onCreateViewLogics() {
        // The heart, emoji and suggestion setup exists only on today's page.
        if (isToday) {
            setTodayLogics()
        }

        // Every subscription status event refreshes the promo banner.
        getSubscriptionStatusChangeEvent()
            .onEach {
                setBannerVisibility()
            }
            .launchIn(viewLifeCycleScope())
    }

    override fun initView() {
        with(binding) {
            val ctx = requireContext()

            ivInfo.apply {
                background = GradientDrawable().apply { setAttributes(ctx, R.color.card_background, 10f) }
                setOnClickListener {
                    navigateToAction(
                        R.id.action_info_dialog,
                        InfoDialog.getBundleData(
                            R.string.calendar_info_title,
                            R.string.calendar_info_body,
                            R.drawable.calendar_info_bg
                        )
                    )
                }
            }

            ivShare.apply {
                background = GradientDrawable()
                    .apply {
                        setAttributes(ctx, R.color.card_background, 10f)
                        setStroke(1f.dpToPx(), ctx.getColorFromRes(R.color.calendar_story_bg_stroke_color))
                    }
            }
            // Each tap starts a new observation tied to the view lifecycle, with its own holder
            // passed to handleShareResult for every emitted result.
            binding.ivShare.setOnClickListener {
                val shareResponse = Ref.ObjectRef<String?>()
                calendarViewModel.getShareContentWithoutId(
                    LocaleHelper.appLanguageCode,
                    "calendar"
                ).observe(viewLifecycleOwner) {
                    handleShareResult(shareResponse, binding, it)
                }
            }

            healthText.background = GradientDrawable().apply { setAttributes(ctx, R.color.card_background, 8f) }
            businessText.background = GradientDrawable().apply { setAttributes(ctx, R.color.card_background, 8f) }
            whiteArea.background = GradientDrawable().apply { setAttributes(ctx, R.color.white, 20f) }

            val bannerTextView = binding.root.findViewById<AppCompatTextView>(R.id.unlockText)
            bannerTextView.background = GradientDrawable().apply { setAttributes(ctx, R.color.unlock_lunar_bg_color, 10f) }

            promoBannerLayout = promoBanner.root
            // Initial state; later subscription events update it through the flow started in
            // onCreateViewLogics.
            setBannerVisibility()

            promoBannerLayout.setOnClickListener {
                navigateToAction(R.id.action_paywall_madduck)
            }
                val gotoTodayImageView = binding.root.findViewById<AppCompatImageView>(R.id.gotoTodayImage)
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.OVAL
                drawable.setColor(ctx.getColorFromRes(R.color.goto_today_image_bg))
                gotoTodayImageView.setBackground(drawable)

                val gotoTodayLayout = binding.root.findViewById<ConstraintLayout>(R.id.gotoTodayLayout)
                // The go-to-today shortcut shows only on pages other than today.
                gotoTodayLayout.visibility = if (this@SignViewPagerFragment.isToday) View.GONE else View.VISIBLE
                gotoTodayLayout.setOnClickListener {
                // scrollToToday suspends, so it runs in a coroutine bound to the view lifecycle.
                viewLifeCycleScope().launch {
                    scrollToToday()
                }
            }

        }

        binding.rvSignItems.apply {
            // Items are built once here; a change to dayData later does not refresh the list.
            adapter = CalendarSignItemAdapter(getAdapterItems())
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Nested scrolling is off so the list moves with the outer NestedScrollView, whose
            // scroll changes drive onScrollChange.
            isNestedScrollingEnabled = false
        }
    }

    private fun getAdapterItems(): List<SignAdapterItem> {
        val itemList = mutableListOf<SignAdapterItem>()
        // On an eclipse day no sign rows are added, only the three rows after them.
        val isEclipse = dayData.isEclipse()

        if (!isEclipse) {
            // With a second sign, the first gets a till label with its end time and the second a
            // from label with its start time; a missing time leaves an empty label.
            if (dayData.hasSecondarySign()) {
                dayData.sign.let {
                    it[0].apply {
                        dateInterval = toDate?.let { toTime ->
                            getString(
                                R.string.calendar_item_till,
                                getTimeInFormat(toTime)
                            )
                        }.orEmpty()
                    }
                    it[1].apply {
                        dateInterval = fromDate?.let { fromTime ->
                            getString(
                                R.string.calendar_item_from,
                                getTimeInFormat(fromTime)
                            )
                        }.orEmpty()
                    }
                }
            }

            val signItems = dayData.sign.map { SignAdapterItem.SignItem(it) }
            itemList.addAll(signItems)
        }

        // These three rows are added on every day, in this order, after any sign rows.
        itemList.add(SignAdapterItem.PlanetItem(dayData.date, dayData.planet, isEclipse))
        itemList.add(SignAdapterItem.SurgicalOperationsItem(dayData.moonPhase))
        itemList.add(SignAdapterItem.OrgansItem(dayData.organs))

        return itemList
    }

    private fun getTimeInFormat(date: Date): String {
        return if (is24HourFormat) {
            date.timeIn24HourFormat()
        } else {
            date.timeInAmPmFormat()
        }
    }

    private fun setBannerVisibility() {
        // The banner hides only for a yearly subscription; any other status shows it.
        promoBannerLayout.isVisible = !AppUtil.hasYearlySub(requireContext())
    }

    private fun setTodayLogics() {
        // The heart counter section is made visible only from here, that is only for today.
        binding.root.findViewById<ConstraintLayout>(R.id.heartAnimContent)
            .visibility = View.VISIBLE
        setSuggestions()
        // The counter value must exist before the increment flow and the scroll listener animate
        // it.
        setHeartCounterValue()
        // Each value the increment flow emits recomputes the count from the clock and animates the
        // last five numbers.
        getIncrementFlow()
            .launchIn(viewLifeCycleScope())
        initEmojiViews()
        initHeartAnimView()
        // Registered only for today, so onScrollChange never runs on other pages.
        binding.scrollableContent.setOnScrollChangeListener(this)
        // throttleFirst passes the first tap and drops the rest for three seconds, so hearts burst
        // at most once per three seconds.
        binding.ivHeartBg.clicks()
            .throttleFirst(3000L)
            .onEach {
                onHeartClicked()
            }
            .launchIn(viewLifeCycleScope())

        // A played event whose item id equals today's healing suggestion rebinds that card.
        FlowEvents.publisherGetter
            .filterIsInstance<OnHealingItemPlayedEvent>()
            .onEach { event ->
                dayData.suggestion?.healing?.let { healing ->
                    if (event.itemId == healing.id) {
                        bindHealingData()
                    }
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    private fun setSuggestions() {
        // Binders are created only when a suggestion exists; otherwise they stay null and later
        // bind calls do nothing.
        viewLifeCycleScope().launch(Dispatchers.Main) {
            val binding = binding
            dayData.suggestion?.let {
                healingBinder = MeditateOrKnowledgeViewBinder(
                    displayMetrics.widthPixels,
                    binding.suggestionFirst.root
                )
                bindHealingData()
                setHealingClickListener(binding.suggestionFirst.root)

                knowledgeBinder = MeditateOrKnowledgeViewBinder(
                    displayMetrics.widthPixels,
                    binding.suggestionSecond.root
                )
                bindKnowledgeData()
                setKnowledgeClickListener(binding.suggestionSecond.root)
            }
        }

        // A subscription change rebinds both cards.
        getSubscriptionStatusChangeEvent()
            .onEach {
                bindHealingData()
                bindKnowledgeData()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    private fun bindHealingData() {
        viewLifeCycleScope().launch(Dispatchers.Main) {
            // With a null binder the ?. call skips evaluating its argument, so the !! only runs
            // once a suggestion produced the binders.
            healingBinder?.bindData(dayData.suggestion!!.healing)
        }
    }

    internal suspend fun bindKnowledgeData() {
        withContext(Dispatchers.Main) {
            // Same short-circuit as bindHealingData: the !! only runs when knowledgeBinder was
            // created.
            knowledgeBinder?.bindData(dayData.suggestion!!.knowledge)
        }
    }

    private fun setHealingClickListener(root: View) {
        root.setOnClickListener {
            dayData.suggestion!!.healing.let {
                // Items that need a paywall open it with this source tag; all others open the
                // player sheet.
                if (it.isNeedsShowPaywall(requireContext())) {
                    openPaywall("Subscription_Through_Calendar")
                } else {
                    navigateToAction(
                        R.id.action_healing_play,
                        MeditatePlayBottomSheet.getBundleData(it)
                    )
                }
            }
        }
    }

    private fun setKnowledgeClickListener(root: View) {
        root.setOnClickListener {
            dayData.suggestion!!.knowledge.let {
                if (it.isNeedsShowPaywall(requireContext())) {
                    openPaywall("Subscription_Through_Calendar")
                } else {
                    val id = it.id
                    navigateToAction(
                        R.id.action_knowledge_detail,
                        KnowledgeDetailFragment.getBundleData(id)
                    )
                    // The knowledge item is marked seen on IO only when it was still new;
                    // navigation happens first either way.
                    if (KnowledgeUtil.isItemNew(requireContext(), id)) {
                        viewLifeCycleScope().launch(Dispatchers.IO) {
                            markKnowledgeSeen(this@SignViewPagerFragment, id)
                        }
                    }
                }
            }
        }
    }

    private fun onHeartClicked() {
        // Only the first tap on this date stores the flag and date and adds one to the count;
        // every tap still plays the hearts.
        if (!isHeartClickedToday) {
            isHeartClickedToday = true
            MemoryCachedPrefHelder.setBoolean(
                requireContext(),
                "KEY_HEART_CLICKED",
                true
            )
            // The date is stored only when parsing and formatting both succeed;
            // setHeartCounterValue compares it against the day later.
            dayData.date.toDate()?.toFormattedString()?.let {
                MemoryCachedPrefHelder.setString(
                    requireContext(),
                    "LAST_HEART_CLICK_DATE",
                    it
                )
            }

            peopleCounterCount += 1

            // For a count of 5000 this becomes 5001 and animates the single step from 5000 over
            // one second.
            showPeopleCount(
                from = peopleCounterCount - 1,
                to = peopleCounterCount,
                animPeriod = 1000L
            )
        }
        startHeartsAnim()
    }

    private fun startHeartsAnim() {
        heartsIdList.forEach {
            val heart = getHeartView(it)
            showHeartAnim(heart)
        }
    }

    private fun showHeartAnim(heart: View) {
        // Each heart restarts from invisible and zero size, even if a previous burst is still
        // running.
        heart.clearAnimation()
        heart.scaleX = 0f
        heart.scaleY = 0f
        heart.alpha = 0f
        // nextInt(70, 100) returns 70 to 99, so scale and alpha land between 0.70 and 0.99.
        val scale = Random.nextInt(70, 100) / 100f
        val alpha = Random.nextInt(70, 100) / 100f
        // Grows in for 1.5 seconds, then hideHeartAnime shrinks it over another 1.5 seconds.
        heart.animate()
            .scaleX(scale)
            .scaleY(scale)
            .alpha(alpha)
            .setDuration(1500L)
            .setListener(object : AnimatorListenerWrapper() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    hideHeartAnime(heart)
                }
            })
            .start()
    }

    private fun hideHeartAnime(heart: View) {
        heart.animate()
            .scaleX(0f)
            .scaleY(0f)
            .alpha(0f)
            .setDuration(1500L)
            .setListener(object : AnimatorListenerWrapper() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    heart.clearAnimation()
                }
            })
            .start()
    }

    private fun getHeartView(animViewId: Int): AppCompatImageView {
        // requireView throws if the view is gone.
        return requireView().findViewById(animViewId)
    }

    private fun setHeartCounterValue() {
        // Recomputed from zero so repeated calls from the increment flow never stack earlier
        // values.
        peopleCounterCount = 0
        val heartClickDateString = MemoryCachedPrefHelder.getString(
            requireContext(),
            "LAST_HEART_CLICK_DATE",
            null
        )

        // No stored click date means no tap is on record, so the flag is cleared.
        if (heartClickDateString == null) {
            resetHeartClickedStatus()
        } else {
            val dayDate: Date? = dayData.date.toDate()
            dayDate?.let {
                val lastClickDate = heartClickDateString.toDate()
                val isSameDay = dayDate.sameDay(lastClickDate)
                if (!isSameDay) {
                    resetHeartClickedStatus()
                } else {
                    // A tap recorded on this date adds one to the count.
                    peopleCounterCount++
                    isHeartClickedToday = MemoryCachedPrefHelder.getBoolean(
                        requireContext(),
                        "KEY_HEART_CLICKED",
                        false
                    )
                }
            }
        }

        // At 10:30 there are 630 minutes, 630 * 35 = 22050, plus one if tapped today; just after
        // midnight the total falls under 10 and is raised to 10.
        peopleCounterCount += getMinuteCountInToday() * COUNTER_INCREMENT_PER_MINUTE
        if (peopleCounterCount < 10) {
            peopleCounterCount = 10
        }
        // Leaves the ticker five below the new value, ready for the next reveal.
        resetPeopleCountAnim()
    }

    // emitIncrements runs on IO; each emission is handled on Main, where the count is recomputed
    // and its last five numbers animated.
    private fun getIncrementFlow(): Flow<Unit> = flow { emitIncrements(this) }
        .flowOn(Dispatchers.IO)
        .onEach {
            setHeartCounterValue()
            showPeopleCount(
                from = peopleCounterCount - 5,
                to = peopleCounterCount,
                animPeriod = 200L
            )
        }
        .flowOn(Dispatchers.Main)

    private fun getMinuteCountInToday(): Int {
        // Minutes since local midnight, from 0 to 1439.
        return Calendar.getInstance().run {
            get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE)
        }
    }

    private fun resetHeartClickedStatus() {
        MemoryCachedPrefHelder.setBoolean(
            requireContext(),
            "KEY_HEART_CLICKED",
            false
        )
        isHeartClickedToday = false
    }

    private fun initEmojiViews() {
        // Keyed by the current date, which matches the page because this runs only for today.
        todaySavedEmoji = getEmojiTypeFromPref(requireContext(), Date())
        with(binding.root) {
            intArrayOf(
                R.id.tv_grateful,
                R.id.tv_excited,
                R.id.tv_happy,
                R.id.tv_calm,
                R.id.tv_sad,
                R.id.tv_tired,
                R.id.tv_sleepy,
                R.id.tv_stressed,
                R.id.tv_angry
            ).forEach {
                findViewById<TextView>(it).apply {
                    setEmojiBgAndClickListener(this)
                }
            }
        }
    }

    private fun setEmojiBgAndClickListener(
        emojiTextView: TextView
    ) {
        emojiTextView.run {
            // Each emoji view's tag holds its mood type as a numeric string; a tag that isn't
            // numeric throws here.
            val emojiType = (tag as String).toInt()
            // The saved mood's emoji starts highlighted and becomes the current selection.
            background = if (todaySavedEmoji != null && emojiType == todaySavedEmoji) {
                lastClickedEmojiId = id
                getSelectedEmojiBg()
            } else {
                getEmojiBackground()
            }

            setOnClickListener {
                // Tapping the selected emoji does nothing; a new pick restores the old one, saves
                // the mood for today, logs it and sends the emotion notification.
                if (id != lastClickedEmojiId) {
                    if (lastClickedEmojiId != -1) {
                        binding.root.findViewById<TextView>(lastClickedEmojiId).background =
                            getEmojiBackground()
                    }
                    lastClickedEmojiId = id
                    background = getSelectedEmojiBg()

                    val emojiId = (tag as String).toInt()

                    setEmojiTypeToPref(requireContext(), Date(), emojiId)
                    analyticsManager.get().logEvent(
                        "selected_feeling",
                        bundleOf("emotion_id" to emojiId)
                    )
                    publishEmotionNotification()
                }
            }
        }
    }

    private fun publishEmotionNotification() {
        viewLifeCycleScope().launch {
            sendEmotionNotification()
        }
    }

    // A new drawable per call, so no two views share one background.
    private fun getEmojiBackground(): GradientDrawable =
        GradientDrawable().apply { setAttributes(requireContext(), R.color.emoji_card_background, 10f) }

    private fun getSelectedEmojiBg(): Drawable =
        requireContext().run {
            GradientDrawable()
                .apply {
                    setAttributes(this@run, R.color.clicked_emoji_bg, 10f)
                    setStroke(
                        2f.dpToPx(),
                        this@run.getColorFromRes(R.color.clicked_emoji_bg_stroke)
                    )
                }
        }

    private fun initHeartAnimView() = with(binding.root) {
        // The heart and its blurred backdrop each get their own blink animation.
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anime_heart_blink)
        val animation2 =
            AnimationUtils.loadAnimation(requireContext(), R.anim.anim_heart_blur_blink)
        findViewById<ImageView>(R.id.iv_heart).startAnimation(animation)
        findViewById<ImageView>(R.id.iv_heart_bg_blur).startAnimation(animation2)
    }

    private fun assignPoints() {
        val signList = ArrayList<BaseItemModel>()
        signList.addAll(dayData.sign.map { it.sign[0] })
        signList.add(dayData.planet)

        for (items in signList) {
            items.health
            items.business
            items.family
            items.relations
        }

        val ctx = requireContext()
        // The four lists below are index-aligned with categoryList.
        val drawableList = listOf(
            binding.healthText,
            binding.businessText,
            binding.familyText,
            binding.relationsText
        )

        val seenList = listOf(
            isOverViewHealthSeen,
            isOverViewBusinessSeen,
            isOverViewFamilySeen,
            isOverViewRelationsSeen
        )

        val drawableListGrey = listOf(
            R.drawable.health_icon_grey,
            R.drawable.business_icon_grey,
            R.drawable.family_icon_grey,
            R.drawable.love_icon_grey
        )
        val drawableListOrange = listOf(
            R.drawable.health_icon_orange,
            R.drawable.business_icon_orange,
            R.drawable.family_icon_orange,
            R.drawable.love_icon_orange
        )

        // Seen categories get the grey icon, unseen ones the orange icon
        drawableList.forEachIndexed { index, paramDrawable ->
            if (seenList[index]) {
                paramDrawable.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawableFromRes(
                        ctx,
                        drawableListGrey[index]
                    ),
                    null,
                    getDrawableFromRes(ctx, R.drawable.arrow_icon_big),
                    null
                )
            } else {
                paramDrawable.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawableFromRes(
                        ctx,
                        drawableListOrange[index]
                    ),
                    null,
                    getDrawableFromRes(ctx, R.drawable.arrow_icon_big),
                    null
                )
            }

            paramDrawable.setOnClickListener {
                if (!seenList[index]) {
                    overviewSeenList.list.add(
                        OverviewSeenData(
                            dayData.date,
                            categoryList[index]
                        )
                    )
                    // Saves the whole list under the key setOverviewSeen reads.
                    MemoryCachedPrefHelder.setObject(ctx, "overviewSeen", overviewSeenList)
                }

                navigateToAction(
                    R.id.action_overview_detail,
                    OverviewDetailFragment.getBundleData(
                        category = categoryList[index],
                        moonPhase = this@SignViewPagerFragment.dayData.moonPhaseDetail.translatedName,
                        moonSign = ctx.getString(
                            R.string.moon_in_sign,
                            this@SignViewPagerFragment.dayData.sign[0].sign[0].translatedName
                        ),
                        signUrl = this@SignViewPagerFragment.dayData.getPrimarySign().sign[0].url,
                        moonUrl = this@SignViewPagerFragment.dayData.moonPhase.url,
                        day = day,
                        month = month,
                        year = year
                    )
                )

                // The icon turns grey right after the tap, matching the stored seen state.
                paramDrawable.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawableFromRes(
                        ctx,
                        drawableListGrey[index]
                    ),
                    null,
                    getDrawableFromRes(ctx, R.drawable.arrow_icon_big),
                    null
                )
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_calendar_sign_card
    }

    companion object {
        private const val POSITION = "position"
        /**
         * At the last minute of the day this adds 1439 * 35 = 50365.
         */
        private const val COUNTER_INCREMENT_PER_MINUTE = 35

        /**
         * The position stored here is the index onCreateView reads from the view model's dayList.
         */
        fun newInstance(position: Int): SignViewPagerFragment {
            val fragment = SignViewPagerFragment()
            val arguments = Bundle()
            arguments.putInt(POSITION, position)
            fragment.arguments = arguments
            return fragment
        }
    }
}

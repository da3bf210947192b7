/*
 * Shows the daily guidance cards (affirmation, inspiration, rune, gemstone) as a stacked
 * ViewPager2 carousel, with a breathing entry point and an info dialog. onCreateView binds the
 * view model, registers observers and collects guidance data while the view is resumed. Each
 * dataGetter emission is turned into four cards and a fresh adapter. The adapter calls back
 * through GuidanceCategoryAdapterListener to load flipped content, open details or share a card.
 * Sharing captures the card's back as a bitmap, uploads it, builds a short link and hands the link
 * and text on.
 */
package com.evviren.mooncalendar.app.ui.guidance

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.data.AffirmationCard
import com.evviren.mooncalendar.app.data.GemStoneCard
import com.evviren.mooncalendar.app.data.GuidanceCard
import com.evviren.mooncalendar.app.data.InspirationCard
import com.evviren.mooncalendar.app.data.RuneCard
import com.evviren.mooncalendar.app.databinding.FragmentGuidanceBinding
import com.evviren.mooncalendar.app.events.GuidanceBottomNavigationItemEvent
import com.evviren.mooncalendar.app.network.response.BaseGuidanceCardModel
import com.evviren.mooncalendar.app.network.response.GemStone
import com.evviren.mooncalendar.app.network.response.GuidanceModel
import com.evviren.mooncalendar.app.network.response.Rune
import com.evviren.mooncalendar.app.ui.guidance.GuidanceCategoryAdapter.CategoryHolder
import com.evviren.mooncalendar.app.ui.guidance.GuidanceCategoryAdapter.GuidanceCardHolder
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.FirebaseDynamicLinksUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.S3UploadUtil
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class GuidanceFragment : Hilt_GuidanceFragment<FragmentGuidanceBinding>(), GuidanceCategoryAdapterListener {

    /**
     * Set in onCreateView before any fetch runs, then passed to every per-card fetch on the view
     * model.
     */
    internal lateinit var deviceId: String

    private lateinit var guidanceCategoryAdapter: GuidanceCategoryAdapter

    val guidanceViewModel: GuidanceViewModel by viewModels()

    override fun getLayoutResId() = R.layout.fragment_guidance

    /**
     * Measured from the system resources, so it is the full device display width rather than this
     * window's width.
     */
    private val displayWidth by lazy { Resources.getSystem().displayMetrics.widthPixels }
    /**
     * One thirty-sixth of the display width, used for both margins and padding; a 1080 px wide
     * display gives 30 px.
     */
    private val pagerMargin by lazy { displayWidth.div(36) }

    override fun getScreenName() = "GuidanceFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Assigned before observers and fetchData start, because the lateinit field is read by the
        // fetch methods the adapter can trigger.
        deviceId = DeviceUtil.getDeviceId(requireContext())
        // Binding variable id of the view model
        binding.setVariable(5, guidanceViewModel)
        observeObservables()
        fetchData()
        return binding.root
    }

    private fun fetchData() {
        viewLifeCycleScope().launch {
            // collectGuidanceData runs again each time the view reaches RESUMED and is cancelled
            // when it drops below that state, so guidance is refreshed on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectGuidanceData()
            }
        }
    }

    /**
     * Styles the count and breathing panels with rounded backgrounds and shared padding, and wires
     * the info and breathing clicks.
     */
    override fun initView() {
        binding.countContent.background =
            GradientDrawable().apply {
                setAttributes(
                    requireContext(),
                    color = R.color.guidance_constant_bg,
                    cornerRadius = 10f
                )
            }

        binding.dailyContent.setPadding(pagerMargin, pagerMargin, pagerMargin, pagerMargin)

        binding.ivInfo.setOnClickListener {
            navigateToAction(
                R.id.action_info_dialog,
                InfoDialog.getBundleData(
                    titleRes = R.string.guidance_info_title,
                    contentRes = R.string.guidance_info_body,
                    backgroundRes = R.drawable.guidance_info_bg
                )
            )
        }

        binding.breathingContent.background =
            GradientDrawable().apply {
                setAttributes(
                    requireContext(),
                    color = R.color.emoji_card_background,
                    cornerRadius = 20f
                )
            }

        binding.breathingContent.setPadding(pagerMargin, pagerMargin, pagerMargin, pagerMargin)
        binding.breathingContent.setOnClickListener {
            // startBreathing is launched in the view lifecycle scope, so it is cancelled if the
            // view is destroyed.
            viewLifeCycleScope().launch {
                startBreathing()
            }
        }
        observeOnAppBackgroundedEvent()
    }

    private fun observeObservables() {
        observeProgress(binding.rootContainer, guidanceViewModel)
        // Each new guidance model rebuilds the carousel with a new adapter.
        guidanceViewModel.dataGetter.observe(viewLifecycleOwner) {
            initViewPagerWithData(it)
        }

        FlowEvents
            .listen<GuidanceBottomNavigationItemEvent>()
            .onEach {
                // Maps the bottom navigation event type to the card page
                binding.vpCards.currentItem = when (it.type) {
                    // Event types 9 to 12 (rune, crystal, affirmation, inspiration) select their
                    // card's page. Any other type falls back to the first page.
                    9 -> 2
                    10 -> 3
                    11 -> 0
                    12 -> 1
                    else -> 0
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    private fun initViewPagerWithData(guidanceModel: GuidanceModel) {
        // The model is converted to cards first because the adapter only works with GuidanceCard
        // items.
        initViewPager(mapToCardList(guidanceModel))
    }

    /**
     * Card order sets the pager positions: affirmation 0, inspiration 1, rune 2, gemstone 3. The
     * bottom navigation mapping and the selected card number both rely on this order.
     */
    private fun mapToCardList(guidanceModel: GuidanceModel): ArrayList<GuidanceCard<BaseGuidanceCardModel>> {
        return arrayListOf(
            AffirmationCard(guidanceModel.affirmation).apply {
                buttonText = getString(R.string.guidance_affirmation)
                image = R.drawable.affirmation_card_with_bg
            },
            InspirationCard(guidanceModel.inspiration).apply {
                buttonText = getString(R.string.guidance_inspiration)
                image = R.drawable.inspiration_card_with_bg
            },
            RuneCard(guidanceModel.rune).apply {
                buttonText = getString(R.string.guidance_rune)
                image = R.drawable.rune_card_with_bg
            },
            GemStoneCard(guidanceModel.gemstone).apply {
                buttonText = getString(R.string.guidance_crystal)
                image = R.drawable.gem_stone_card_with_bg
            })
    }

    /**
     * Margins and the inner RecyclerView padding are applied before the adapter is set.
     * offscreenPageLimit and the SliderTransformer limit are both 3, so the pages the transformer
     * stacks behind the current one are already laid out.
     */
    private fun initViewPager(list: java.util.ArrayList<GuidanceCard<BaseGuidanceCardModel>>) {
        guidanceCategoryAdapter = GuidanceCategoryAdapter(list, this)
        with(binding.vpCards) {
            setPagerMargins(this)
            offscreenPageLimit = 3
            setPagerPaddings(this)
            adapter = guidanceCategoryAdapter
            setPageTransformer(SliderTransformer(3))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Publishes a 1-based card number. With four cards, position 2 (rune) posts 3;
                    // the modulo keeps the value within 1 to list.size.
                    guidanceViewModel.selectedCardLiveData.postValue((position % list.size) + 1)
                }
            })
        }

        getSubscriptionStatusChangeEvent()
            .onEach {
                // A subscription change rebinds every card, so card views made before the change
                // are drawn again.
                guidanceCategoryAdapter.notifyDataSetChanged()
            }.launchIn(viewLifeCycleScope())
    }

    /**
     * Picks the fetch by card class; a card of any other class loads nothing.
     */
    override fun fetchFlippedData(holder: CategoryHolder) {
        when (holder.item) {
            is AffirmationCard -> fetchAffirmationData(holder)
            is InspirationCard -> fetchInspirationData(holder)
            is RuneCard -> fetchRuneData(holder)
            is GemStoneCard -> fetchGemStoneData(holder)
        }
    }

    /**
     * Asks the view model for share text matching the card type: type 1 uses affirmation text and
     * any other type uses inspiration text. The observer fills screenShotString once the response
     * arrives.
     */
    override fun shareContent(holder: GuidanceCardHolder) {
        var screenShotString = ""
        // The bottom title is hidden so it is left out of the bitmap captured below. It is shown
        // again once the bitmap has been captured.
        holder.backBottomTitle.visibility = View.INVISIBLE
        if (holder.item.type == 1) {
            guidanceViewModel.getShareContentWithoutId(
                language = LocaleHelper.appLanguageCode,
                type = "affirmation"
            ).observe(viewLifecycleOwner) { response ->
                screenShotString = shareAffirmationResponse(holder, response)
            }
        } else {
            guidanceViewModel.getShareContentWithoutId(
                language = LocaleHelper.appLanguageCode,
                type = "inspiration"
            ).observe(viewLifecycleOwner) { response ->
                screenShotString = shareInspirationResponse(holder, response)
            }
        }

        var screenShotURL = ""
        var screenShotPath: String? = null
        // Captured while the bottom title is hidden, then the title is restored at once.
        val capturedBitmap = ViewUtils.toBitmap(holder.backView)
        holder.backBottomTitle.visibility = View.VISIBLE

        if (capturedBitmap != null) {
            // take(1) reads only the first user id, so one upload and one link are made per share.
            AppUtil.getUserId(requireContext())
                .take(1)
                .onEach {
                    s3UploadUtil.uploadState.emit(S3UploadUtil.UploadState.Started(isStarted = true))
                    s3UploadUtil.compressBitmapAndCreateDummyFile(capturedBitmap)?.let { dummyFile ->
                        screenShotPath = dummyFile.name
                        // The public URL is built from the compressed file's name under
                        // screenShots/ with a width=600 query, and the file is sent for upload
                        // with the same user id.
                        screenShotURL = requireContext().getString(R.string.cdnLink) + "screenShots/" + screenShotPath + "?width=600"
                        s3UploadUtil.getS3Token(it, dummyFile, "screenshot")
                    }
                    val shareImageFile =
                        FileExtensions.getShareImageTempFile(requireContext())
                    // The link is built only when compression gave a URL and the bitmap was
                    // written to the temp share file; otherwise nothing is shared.
                    if (screenShotURL.isNotEmpty() && FileExtensions.writeBitmap(shareImageFile, capturedBitmap)) {
                        val uri: Uri = Uri.parse(screenShotURL).buildUpon().build()
                        // The first flowOn runs link creation and the catch on IO. The second
                        // flowOn runs shareLinkReady on Main. A failure goes to shareLinkFailed
                        // instead of reaching onEach.
                        FirebaseDynamicLinksUtil.getShortLinkByFlow(
                            context = requireContext(),
                            shareLink = uri,
                            thumbnailUrl = screenShotURL
                        )
                            .catch {
                                shareLinkFailed(it)
                            }
                            .flowOn(Dispatchers.IO)
                            .onEach { shareLink ->
                                shareLinkReady(screenShotString, shareLink)
                            }
                            .flowOn(Dispatchers.Main)
                            .launchIn(viewLifeCycleScope())

                    }
                    holder.backBottomTitle.visibility = View.VISIBLE
                }
                .flowOn(Dispatchers.Main)
                .launchIn(viewLifeCycleScope())
        }
    }

    private fun fetchRuneData(holder: CategoryHolder) {
        // Old observers are removed first so repeated flips do not stack callbacks. Only the
        // newest holder gets the rune result.
        guidanceViewModel.runeDataGetter.removeObservers(viewLifecycleOwner)
        guidanceViewModel.runeDataGetter.observe(viewLifecycleOwner) {
            RuneFlipCallback(holder, this@GuidanceFragment)(it)
        }
        guidanceViewModel.fetchRune(deviceId)
    }

    private fun fetchGemStoneData(holder: CategoryHolder) {
        // Clears earlier observers so the gemstone result goes only to the holder that was flipped
        // last.
        guidanceViewModel.gemStoneGetter.removeObservers(viewLifecycleOwner)
        guidanceViewModel.gemStoneGetter.observe(viewLifecycleOwner) {
            GemStoneFlipCallback(holder, this@GuidanceFragment)(it)
        }
        guidanceViewModel.fetchGemStone(deviceId)
    }

    private fun fetchAffirmationData(holder: CategoryHolder) {
        // Clears earlier observers so one affirmation response updates just the current holder.
        guidanceViewModel.affirmationGetter.removeObservers(viewLifecycleOwner)
        guidanceViewModel.affirmationGetter.observe(viewLifecycleOwner) {
            AffirmationFlipCallback(holder, this@GuidanceFragment)(it)
        }
        guidanceViewModel.fetchAffirmation(deviceId)
    }

    private fun fetchInspirationData(holder: CategoryHolder) {
        // Clears earlier observers so one inspiration response updates just the current holder.
        guidanceViewModel.inspirationGetter.removeObservers(viewLifecycleOwner)
        guidanceViewModel.inspirationGetter.observe(viewLifecycleOwner) {
            InspirationFlipCallback(holder, this@GuidanceFragment)(it)
        }
        guidanceViewModel.fetchInspiration(deviceId)
    }

    /**
     * Every tap first reports consumption. Types 1 and 2 share the card; other types open the
     * detail sheet. A premium card without a yearly subscription opens the paywall instead.
     */
    override fun openDetail(holder: CategoryHolder) {
        sendContentConsumptions(holder)
        when (holder.item.type) {
            1, 2 -> {
                shareCard(holder)
            }
            else -> {
                if (holder.item.isPremium && !AppUtil.hasYearlySub(requireContext())) {
                    openPaywall("Subscription_Through_Guidance")
                } else {
                    navigateToAction(
                        R.id.action_guidance_card_detail,
                        GuidanceCardDetailBottomSheetDialog.getBundleData(holder.item)
                    )
                }
            }
        }
    }

    private fun sendContentConsumptions(holder: CategoryHolder) {
        // Reports only rune and gemstone cards that already have data; other cards and cards with
        // null data send nothing. The data is cast to the model matching the card class.
        holder.item.data?.let { data ->
            when (holder.item) {
                is RuneCard -> sendContentConsumption(
                    type = "rune",
                    contentId = (data as Rune)._id
                )
                is GemStoneCard -> {
                    sendContentConsumption(
                        type = "gemstone",
                        contentId = (data as GemStone)._id
                    )
                }
            }
        }
    }

    private fun shareCard(holder: CategoryHolder) {
        // Only GuidanceCardHolder instances can be shared; other holders are ignored. The share
        // work runs on the IO dispatcher.
        if (holder is GuidanceCardHolder) {
            viewLifeCycleScope().launch(Dispatchers.IO) {
                shareCardContent(holder)
            }
        }
    }

    /**
     * Stacks pages behind the current one: later pages are shrunk and pulled left over it, and the
     * current page fades as it leaves to the left.
     */
    class SliderTransformer(private val offscreenPageLimit: Int) : ViewPager2.PageTransformer {
        companion object {
            private const val DEFAULT_TRANSLATION_X = .0f
            private const val DEFAULT_TRANSLATION_FACTOR = 1.2f

            private const val DEFAULT_SCALE = 1f
            private const val SCALE_FACTOR_X = .123f
            private const val SCALE_FACTOR_Y = .1f

            private const val DEFAULT_ALPHA = 1f
            /**
             * With a factor of zero, the computed alpha is 1 at every position.
             */
            private const val ALPHA_FACTOR = .0f
        }

        override fun transformPage(page: View, position: Float) {
            // Elevation is minus the distance from the centre, so the current page sits on top and
            // farther pages lie below nearer ones.
            ViewCompat.setElevation(page, -abs(position))
            val alpha = DEFAULT_ALPHA + ALPHA_FACTOR * position
            when {
                // The current page and pages moving out to the left keep full size. Alpha equals
                // position + 1, so at -0.5 the page is half visible and at -1 it is transparent.
                position <= 0f -> {
                    page.translationX = DEFAULT_TRANSLATION_X
                    page.scaleX = DEFAULT_SCALE
                    page.scaleY = DEFAULT_SCALE
                    page.alpha = position + 1f
                }
                // With a limit of 3 this covers positions up to 2. At position 1, scaleX is 0.877
                // and scaleY is 0.9. A 1200 px wide page moves -1000 px, so it sits behind the
                // current page instead of beside it.
                position <= offscreenPageLimit - 1 -> {
                    val scaleX = DEFAULT_SCALE - (SCALE_FACTOR_X * position)
                    page.scaleX = scaleX
                    page.scaleY = DEFAULT_SCALE - (SCALE_FACTOR_Y * position)
                    page.translationX =
                        DEFAULT_TRANSLATION_X + -(page.width / DEFAULT_TRANSLATION_FACTOR) * position
                    page.alpha = alpha
                }
                else -> {
                    // Pages past the stacked range are reset to neutral values so old transforms
                    // do not remain on recycled views.
                    page.translationX = DEFAULT_TRANSLATION_X
                    page.scaleX = 1f
                    page.scaleY = 1f
                    page.alpha = 1f
                }
            }
        }
    }

    /**
     * The bottom margin is 0, so the pager reaches the bottom of its constraint while the other
     * three sides share pagerMargin.
     */
    private fun setPagerMargins(viewPager: ViewPager2) {
        (viewPager.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(pagerMargin, pagerMargin, pagerMargin, 0)
            viewPager.layoutParams = this
        }
    }

    private fun setPagerPaddings(viewPager: ViewPager2) {
        (viewPager.getChildAt(0) as RecyclerView).apply {
            setPadding(0, 0, (displayWidth * 0.144).toInt(), 0)
            clipToPadding = false
        }
    }
}

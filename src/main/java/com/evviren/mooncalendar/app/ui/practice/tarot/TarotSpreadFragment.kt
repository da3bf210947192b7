/*
 * Shows a daily three-card tarot spread above a grid of every card, and shares the spread as a
 * link or as an Instagram story image. The spread's data is loaded on the first resume, using the
 * device id read in onCreateView. When initialDataFetched fires, the recycler and the hidden
 * stories view are filled from tarotSpreadData and allTarots. The adapter reports taps back
 * through TarotSpreadAdapterListener, and the results of reset and selection are pushed into the
 * adapter's threeCardHolder. renderedUri caches the rendered story image until a
 * RenderedViewFileChangedEvent clears it.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentTarotSpreadBinding
import com.evviren.mooncalendar.app.events.RenderedViewFileChangedEvent
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotAdapter.TarotAdapterItem
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotAdapter.TarotAdapterItem.AllCardItem
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotAdapter.TarotAdapterItem.AllCardTitleItem
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotAdapter.TarotAdapterItem.ThreeCardItem
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.FirebaseDynamicLinksUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.S3UploadUtil
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getHorizontalSeparator
import com.evviren.mooncalendar.app.util.getVerticalSeparator
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.shareOnInstagram
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class TarotSpreadFragment : Hilt_TarotSpreadFragment<FragmentTarotSpreadBinding>(),
    TarotSpreadAdapterListener {
    private val viewModel: TarotSpreadViewModel by viewModels()
    /**
     * Stays null until the initial data arrives; the observers use safe calls, so events that come
     * before that change nothing.
     */
    private var spreadAdapter: TarotAdapter? = null
    /**
     * Set in onCreateView, which runs before the onResume and click handlers that pass it to the
     * view model.
     */
    private lateinit var deviceId: String
    /**
     * Lets getInitialData run on the first resume only; later resumes, such as after coming back
     * from a card detail or the paywall, keep the spread that is already loaded.
     */
    private var isFirstResume = true
    /**
     * Content URI of the last rendered stories view; null means the view must be rendered again
     * before sharing.
     */
    private var renderedUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        deviceId = DeviceUtil.getDeviceId(requireContext())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeObservables()
    }

    override fun initView() {
        initStoriesShareView()
    }

    private fun observeObservables() {
        // The progress indicator goes on the root view of the grandparent fragment; the cast needs
        // that fragment to exist and its view to be a ViewGroup.
        observeProgress(parentFragment?.parentFragment?.view as ViewGroup, viewModel)
        viewModel.initialDataFetched.observe(viewLifecycleOwner) { setInitialAdapterAndData() }
        viewModel.spreadReset.observe(viewLifecycleOwner) {
            // Redraws the three-card row from the refreshed spread; the non-null assertion relies
            // on the view model setting tarotSpreadData before it emits.
            spreadAdapter?.threeCardHolder?.setTarotSpreadData(
                true, viewModel.tarotSpreadData!!
            )
        }
        // Any change to the rendered view file drops the cached URI, so the next stories tap
        // renders a fresh image.
        FlowEvents.publisherGetter.filterIsInstance<RenderedViewFileChangedEvent>().onEach {
            renderedUri = null
        }.launchIn(viewLifeCycleScope())

        // Subscription changes are forwarded to the adapter so it can redraw the content that
        // depends on the subscription.
        getSubscriptionStatusChangeEvent().onEach {
            spreadAdapter?.setSubscriptionStatusChanged()
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
    }

    private fun setInitialAdapterAndData() {
        binding.spreadRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Positions 0 and 1, the spread row and the all-cards title, span all 3
                        // columns, and each card takes 1 span. For example, positions 2, 3 and 4
                        // fill the first card row, and position 5 starts the next one.
                        return if (position < 2) 3
                        else 1
                    }
                }
            }
            DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL).also {
                it.setDrawable(getVerticalSeparator(this.context, 10f))
                addItemDecoration(it)
            }
            DividerItemDecoration(this.context, DividerItemDecoration.HORIZONTAL).also {
                it.setDrawable(getHorizontalSeparator(this.context, 10f))
                addItemDecoration(it)
            }
            // Adapter item order comes from getAdapterItems and has to agree with the span lookup
            // above.
            spreadAdapter = TarotAdapter(
                getAdapterItems(), childFragmentManager, this@TarotSpreadFragment, viewLifeCycleScope()
            ).also {
                adapter = it
            }
        }
        binding.storyShareView.apply {
            // The stories view copies the front images of the first three spread cards, so this
            // assumes tarots holds at least three entries.
            viewModel.tarotSpreadData?.tarots?.let { tarots ->
                Glide.with(spreadCard1).load(tarots[0].frontImageURL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(spreadCard1)

                Glide.with(spreadCard2).load(tarots[1].frontImageURL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(spreadCard2)

                Glide.with(spreadCard3).load(tarots[2].frontImageURL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(spreadCard3)
            }
            // A card whose orientation is "reversed" is turned upside down; any other value leaves
            // the rotation as it is.
            viewModel.tarotSpreadData?.orientations?.let { orientations ->
                if (orientations[0] == "reversed") {
                    spreadCard1.rotation = 180f
                }
                if (orientations[1] == "reversed") {
                    spreadCard2.rotation = 180f
                }
                if (orientations[2] == "reversed") {
                    spreadCard3.rotation = 180f
                }
            }
        }
    }

    override fun onShareClicked() {
        // The spread row sits at adapter position 0; the cast assumes that its holder is currently
        // bound.
        val holder =
            binding.spreadRecyclerView.findViewHolderForAdapterPosition(0) as TarotAdapter.ThreeCardViewHolder

        // shortLink ends up holding the share message text, and cdnLink the public URL of the
        // uploaded screenshot.
        var shortLink: String? = ""
        var cdnLink: String? = ""
        var filename: String? = null

        val shareContent = viewModel.getShareContent(LocaleHelper.appLanguageCode, "", "tarotDaily")
        // Every emission of the share content starts the capture, upload and share chain again.
        shareContent.observe(viewLifecycleOwner) { contentResponse ->

            shortLink = contentResponse.data.shareContent.content + "\n" + contentResponse.data.signatureText
            with(holder) {
                runCatching {
                    // The card row is captured as a bitmap; runCatching swallows any failure in
                    // the synchronous steps that follow.
                    val bitmap = ViewUtils.toBitmap(holder.binding.cardLayout)
                    bitmap?.let {
                        // cover image upload to AWS
                        AppUtil.getUserId(requireContext()).take(1).onEach { userId ->
                            s3UploadUtil.uploadState.emit(S3UploadUtil.UploadState.Started(true))
                            // The compressed file is uploaded under the "screenshot" type. Its CDN
                            // URL is the cdnLink resource plus "screenShots/", the file name and
                            // "?width=600"; a file named a.jpg becomes
                            // <base>screenShots/a.jpg?width=600.
                            val tempFile = s3UploadUtil.compressBitmapAndCreateDummyFile(it)
                            if (tempFile != null) {
                                filename = tempFile.name
                                cdnLink =
                                    requireContext().getString(R.string.cdnLink) + "screenShots/" + filename + "?width=600"
                                s3UploadUtil.getS3Token(userId, tempFile, "screenshot")
                            }
                            // Open share intent
                            val tempHoroscopeImageFile = FileExtensions.getShareImageTempFile(requireContext())
                            val isWriteSuccess = FileExtensions.writeBitmap(tempHoroscopeImageFile, bitmap)

                            // Sharing goes ahead only when a CDN link was built and the local
                            // bitmap write succeeded.
                            if (!cdnLink.isNullOrEmpty() && isWriteSuccess) {
                                val longLink = Uri.parse(cdnLink).buildUpon().build()
                                // The CDN URL is shortened into a dynamic link; errors are logged
                                // and swallowed, so a failure simply opens no share sheet.
                                FirebaseDynamicLinksUtil.getShortLinkByFlow(requireContext(), longLink, cdnLink)
                                    .catch { LogUtil.logError(it) }.flowOn(Dispatchers.IO)
                                    .onEach { shortDynamicLink ->
                                        val link = shortDynamicLink.toString()
                                        val shareIntent = shortLink?.let {
                                            AndroidUtil.getShareIntent(
                                                requireContext(), it, link
                                            )
                                        }
                                        requireContext().startActivity(shareIntent)
                                    }.flowOn(Dispatchers.Main)
                                    .launchIn(viewLifeCycleScope())
                            }
                        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
                    }
                }
            }
        }
    }

    override fun onStoriesClicked() {
        // Reuses the cached image, so repeated taps skip rendering the view again.
        if (renderedUri != null) {
            shareOnInstagram(requireActivity(), renderedUri!!)
        } else {
            // Renders the stories view into an image and caches its URI; a null result leaves the
            // cache empty, so the next tap tries again.
            getRenderedBitmapUriLiveData(
                requireContext(), binding.storyShareView.root
            ).observe(viewLifecycleOwner) {
                renderedUri = it
                if (it != null) {
                    shareOnInstagram(requireActivity(), it)
                }
            }
        }
    }

    private fun getAdapterItems(): ArrayList<TarotAdapterItem> {
        val adapterItems = arrayListOf<TarotAdapterItem>()

        // Builds the list as the spread row at 0, the title at 1 and every card from 2 onwards,
        // with each card keeping its index in allTarots.
        adapterItems.add(ThreeCardItem(viewModel.tarotSpreadData!!))
        adapterItems.add(AllCardTitleItem)
        viewModel.allTarots.forEachIndexed { index, tarot ->
            adapterItems.add(AllCardItem(index, tarot))
        }
        return adapterItems
    }

    private fun initStoriesShareView() {
        binding.storyShareView.apply {
            spreadCard1.foreground = getShareViewImageBg(requireContext())
            spreadCard2.foreground = getShareViewImageBg(requireContext())
            spreadCard3.foreground = getShareViewImageBg(requireContext())
            // The share view's gradients and card frames are styled once here, before any data is
            // bound.
            topGradient.background = getTopGradientBg(requireContext())
            bottomGradient.background = getBottomGradientBg(requireContext())
        }
    }

    private fun getShareViewImageBg(context: Context): GradientDrawable {
        return GradientDrawable().apply {
            // Transparent fill with rounded corners of radius 11 and a 3.3 dp stroke in the body
            // text colour, framing each card image.
            this.setAttributes(context, R.color.transparent, 11f)
            setStroke(
                3.3f.dpToPx(), context.getColorFromRes(R.color.horoscope_text_body_color)
            )
        }
    }

    override fun getLayoutResId() = R.layout.fragment_tarot_spread

    override fun onResume() {
        super.onResume()

        if (isFirstResume) {
            isFirstResume = false
            viewModel.getInitialData(deviceId)
        }
    }

    override fun onResetClicked() {
        viewModel.tarotReset(deviceId)
    }

    override fun onInfoClicked() {
        navigateToAction(R.id.action_tarot_spread_how_to_use)
    }

    override fun checkAndOpenSpreadCardDetail(index: Int) {
        // Only yearly subscribers can open card details; everyone else is sent to the paywall.
        if (AppUtil.hasYearlySub(requireContext())) {
            // Indexes 0 and 1 get their own question strings, and any other index uses the third
            // one.
            val resId = when (index) {
                0 -> R.string.tarot_detail_spread_question_first
                1 -> R.string.tarot_detail_spread_question_second
                else -> R.string.tarot_detail_spread_question_third
            }

            viewModel.getSpreadTarotAtIndex(index)?.let { tarot ->
                val isReversed = !viewModel.isReversedCard(index)
                navigateToAction(
                    R.id.action_tarot_card_detail,
                    TarotCardDetailBottomSheetDialog.getBundleData(
                        tarot, isReversed, true, requireContext().getString(resId)
                    )
                )
            }
        } else {
            openPaywall("Subscription_Through_Tarot")
        }
    }

    override fun onAllCardItemClicked(index: Int) {
        if (AppUtil.hasYearlySub(requireContext())) {
            // An index outside allTarots is caught and ignored, so the tap does nothing.
            kotlin.runCatching {
                viewModel.allTarots[index]
            }.fold(onSuccess = { tarot ->
                navigateToAction(
                    R.id.action_tarot_card_detail,
                    TarotCardDetailBottomSheetDialog.getBundleData(tarot, true)
                )
            }, onFailure = {})
        } else {
            openPaywall("Subscription_Through_Tarot")
        }
    }

    override fun selectTarotSpread(index: Int, currentWaitingCardIndex: Int) {
        // Without a yearly subscription, a pick made while the third slot (waiting index 2) is
        // being filled opens the paywall, and the selection is not sent.
        if (currentWaitingCardIndex == 2 && !AppUtil.hasYearlySub(requireContext())) {
            openPaywall("Subscription_Through_Tarot")
            return
        }
        // Once the selection is stored, the row animates the chosen card, but only when the spread
        // row's holder is currently bound.
        viewModel.selectTarotSpread(deviceId, index).observe(viewLifecycleOwner) {
            (binding.spreadRecyclerView.findViewHolderForAdapterPosition(0) as TarotAdapter.ThreeCardViewHolder?)
                ?.let { spreadAdapter?.threeCardHolder?.onTarotSelected(index) }
        }
    }
}

/*
 * Shows a tarot screen with a daily card the user reveals by long press, a title row and a grid of
 * every card. On the first resume it asks the view model for initial data, and each time
 * initialDataFetched fires it loads the story image and builds the adapter, whose callbacks come
 * back through the listener methods below. Sharing renders the daily card view to a bitmap,
 * uploads it, turns its CDN address into a short link and opens a share intent. Story sharing
 * reuses a rendered image Uri until a RenderedViewFileChangedEvent clears it, and card details
 * need a yearly subscription, otherwise a paywall opens.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentTarotDailyCardBinding
import com.evviren.mooncalendar.app.events.RenderedViewFileChangedEvent
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotAdapter.TarotAdapterItem
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.FirebaseDynamicLinksUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.S3UploadUtil
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.getHorizontalSeparator
import com.evviren.mooncalendar.app.util.getVerticalSeparator
import com.evviren.mooncalendar.app.util.navigateToAction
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
class TarotDailyCardFragment : Hilt_TarotDailyCardFragment<FragmentTarotDailyCardBinding>(),
    TarotDailyCardAdapterListener {

    private val viewModel by viewModels<TarotDailyViewModel>()
    /**
     * Set in onCreateView and read by getInitialData and selectDailyTarot, which both run after
     * the view exists.
     */
    private lateinit var deviceId: String
    private lateinit var tarotAdapter: TarotAdapter

    /**
     * Cached result of rendering storyShareView, so repeated story shares skip rendering.
     */
    private var renderedUri: Uri? = null
    /**
     * Kept on the fragment instance, so later resumes do not fetch the initial data again.
     */
    private var isFirstResume = true

    override fun getLayoutResId(): Int = R.layout.fragment_tarot_daily_card

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before the view is built, so it is ready for onResume and the long-press
        // callback.
        deviceId = DeviceUtil.getDeviceId(requireContext())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() = Unit

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeObservables()
    }

    private fun observeObservables() {
        // The progress indicator is attached to the view of the grandparent fragment, not to this
        // fragment's own view.
        val rootViewGroup = this.parentFragment?.parentFragment?.view as ViewGroup
        observeProgress(rootViewGroup, viewModel)

        // Runs on every emission, and each run builds a new adapter from the view model's current
        // data.
        viewModel.initialDataFetched.observe(viewLifecycleOwner) {
            val tarotDailyCardData = viewModel.tarotDailyCardData
            binding.storyShareView.loadImage(
                imageUrl = tarotDailyCardData?.tarot?.frontImageURL,
                isRotateCard = (tarotDailyCardData?.orientation == "reversed")
            )
            setInitialAdapterAndData()
        }

        // Drop the cached story image once the rendered view file changes
        FlowEvents.publisherGetter.filterIsInstance<RenderedViewFileChangedEvent>()
            .onEach {
                renderedUri = null
            }
            .launchIn(viewLifeCycleScope())

        // The adapter exists only after the initial data arrives, so status changes that come
        // earlier are skipped.
        getSubscriptionStatusChangeEvent().onEach {
            if (::tarotAdapter.isInitialized) {
                tarotAdapter.setSubscriptionStatusChanged()
            }
        }.flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    override fun onShareClicked() {
        // Position 0 holds the daily card, because getAdapterItems always adds DailyCardItem
        // first.
        val dailyCardViewHolder =
            binding.dailyCardRecyclerView.findViewHolderForAdapterPosition(0) as TarotAdapter.DailyCardViewHolder
        val isReverse = dailyCardViewHolder.dailyCardDara.orientation == "reversed"

        // Stays empty unless the compressed file is created, and an empty value stops the share
        // below.
        var shortUrl: String? = ""
        var secondPart: String? = null
        var fileName: String? = null

        viewModel.getShareContent(LocaleHelper.appLanguageCode, "", "tarotDaily")
            .observe(viewLifecycleOwner) {
                // Share text is the content, a newline, then the signature text.
                secondPart = it.data.shareContent.content.plus("\n").plus(it.data.signatureText)
                // Any exception while rendering or scheduling the share is caught here and the
                // share does not happen.
                runCatching {
                    val view = dailyCardViewHolder.binding.dailyCardContent.findViewById<View>(R.id.contentLayout)
                    val bitmap = ViewUtils.toBitmap(view)
                    var rotatedBitmap: Bitmap? = null
                    if (bitmap != null) {
                        // A reversed card's bitmap is turned 180 degrees before it is shared.
                        rotatedBitmap = if (isReverse) {
                            val matrix = Matrix().apply { postRotate(180f) }
                            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        } else {
                            bitmap
                        }

                        // take(1) uses only the first user id, so one click starts one upload and
                        // share.
                        AppUtil.getUserId(requireContext())
                            .take(1)
                            .onEach { userId ->
                                s3UploadUtil.uploadState.emit(S3UploadUtil.UploadState.Started(true))
                                rotatedBitmap?.run {
                                    val dummyFile = s3UploadUtil.compressBitmapAndCreateDummyFile(this)
                                    dummyFile?.run {
                                        fileName = dummyFile.name
                                        // For a file named a.jpg this gives the cdnLink string
                                        // followed by screenShots/a.jpg?width=600.
                                        shortUrl =
                                            requireContext().getString(R.string.cdnLink) + "screenShots/" + fileName + "?width=600"

                                        s3UploadUtil.getS3Token(userId, dummyFile, "screenshot")
                                    }
                                }

                                // The bitmap is also written to a temp share file, and result is
                                // false when there is no bitmap or the write fails.
                                val file = FileExtensions.getShareImageTempFile(requireContext())
                                val result = rotatedBitmap?.let { FileExtensions.writeBitmap(file, it) } ?: false
                                // Both the CDN address and a successful write are required before
                                // a link is requested.
                                if (!shortUrl.isNullOrEmpty() && result) {
                                    val builder = Uri.parse(shortUrl).buildUpon().build()
                                    // Errors from link creation are logged, and the flow then ends
                                    // without opening the share sheet.
                                    FirebaseDynamicLinksUtil.getShortLinkByFlow(requireContext(), builder, shortUrl)
                                        .catch { LogUtil.logError(it) }
                                        .flowOn(Dispatchers.IO)
                                        .onEach {
                                            // secondPart was set before this flow was launched, so
                                            // the intent carries the share text plus the short
                                            // link.
                                            requireContext().startActivity(
                                                secondPart?.let { it1 ->
                                                    AndroidUtil.getShareIntent(
                                                        requireContext(),
                                                        it1, it.toString()
                                                    )
                                                }
                                            )
                                        }
                                        .flowOn(Dispatchers.Main)
                                        .launchIn(viewLifeCycleScope())
                                }
                            }
                            .flowOn(Dispatchers.Main)
                            .launchIn(viewLifeCycleScope())
                    }
                }
            }
    }

    override fun onStoriesClicked() {
        // Reuses the cached Uri until the change event above sets it back to null.
        if (renderedUri != null) {
            shareOnInstagram(requireActivity(), renderedUri!!)
        } else {
            getRenderedBitmapUriLiveData(requireContext(), binding.storyShareView).observe(
                viewLifecycleOwner
            ) {
                // A null result is cached as null, so the next click tries rendering again.
                renderedUri = it

                if (it != null) {
                    shareOnInstagram(requireActivity(), it)
                }
            }
        }
    }

    override fun onRevealedCardSelected() {
        // Only yearly subscribers see card details, and everyone else is sent to the paywall.
        if (AppUtil.hasYearlySub(requireContext())) {
            // Non-null once the initial data has been fetched, which is also when the adapter that
            // calls this method is built.
            val tarotDailyCardData = viewModel.tarotDailyCardData!!
            navigateToAction(
                R.id.action_tarot_card_detail,
                TarotCardDetailBottomSheetDialog.getBundleData(
                    tarot = tarotDailyCardData.tarot,
                    isUpright = tarotDailyCardData.orientation != "reversed",
                    fromSpread = false
                )
            )
        } else {
            openPaywall("Subscription_Through_Tarot")
        }
    }

    override fun onInfoClicked() {
        navigateToAction(R.id.action_tarot_how_to_read_sheet)
    }

    override fun onAllCardItemClicked(index: Int) {
        if (AppUtil.hasYearlySub(requireContext())) {
            // An index outside allTarots returns without navigating.
            val tarot = runCatching { viewModel.allTarots[index] }.getOrNull() ?: return
            navigateToAction(
                R.id.action_tarot_card_detail,
                TarotCardDetailBottomSheetDialog.getBundleData(tarot, true)
            )
        } else {
            openPaywall("Subscription_Through_Tarot")
        }
    }

    override fun onUnRevealedCardLongClick() {
        // After the view model records the selection for this device, the daily card holder plays
        // its reveal.
        viewModel.selectDailyTarot(deviceId).observe(
            viewLifecycleOwner
        ) {
            tarotAdapter.dailyCardHolder?.onCardRevealed()
        }
    }

    private fun setInitialAdapterAndData() {
        val recyclerView = binding.dailyCardRecyclerView
        val dailyCardLayoutManager = GridLayoutManager(requireContext(), 3)
        dailyCardLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions 0 and 1, the daily card and the title, span all 3 columns and each
                // later card takes 1. So positions 2, 3 and 4 share the first row of cards.
                return if (position < 2) 3 else 1
            }
        }
        recyclerView.layoutManager = dailyCardLayoutManager
        // Each call adds one vertical and one horizontal divider, both built with a size of 10f.
        DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(getVerticalSeparator(recyclerView.context, 10f))
            recyclerView.addItemDecoration(this)
        }
        DividerItemDecoration(recyclerView.context, DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(getHorizontalSeparator(recyclerView.context, 10f))
            recyclerView.addItemDecoration(this)
        }
        // The adapter gets the view-lifecycle scope, so its coroutines stop when the view is
        // destroyed.
        tarotAdapter = TarotAdapter(
            items = getAdapterItems(),
            fm = childFragmentManager,
            listener = this,
            lifeCycleScope = viewLifeCycleScope()
        )
        recyclerView.adapter = tarotAdapter
    }

    private fun getAdapterItems(): List<TarotAdapterItem> {
        val adapterItems = arrayListOf<TarotAdapterItem>()
        // The order here fixes the positions that the span lookup and onShareClicked depend on.
        val tarotDailyCardData = viewModel.tarotDailyCardData!!
        adapterItems.add(TarotAdapterItem.DailyCardItem(tarotDailyCardData))
        adapterItems.add(TarotAdapterItem.AllCardTitleItem)
        // Each card keeps its index, so onAllCardItemClicked can look the card up again in
        // allTarots.
        viewModel.allTarots.forEachIndexed { index, tarot ->
            adapterItems.add(
                TarotAdapterItem.AllCardItem(index, tarot)
            )
        }
        return adapterItems
    }

    override fun onResume() {
        super.onResume()
        // The fetch is made only on the first resume, and its result reaches the screen through
        // initialDataFetched.
        if (isFirstResume) {
            isFirstResume = false
            viewModel.getInitialData(deviceId)
        }
    }

}

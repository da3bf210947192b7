/*
 * Shows one tarot card in a bottom sheet as a list: a header image, a title, the meanings for the
 * drawn orientation, a drop-down for the opposite orientation, and a share row unless the sheet
 * was opened from a spread. onViewCreated reads the arguments before it builds the list, because
 * the lazy meaning values and both meaning lists read the card. The adapter calls back through its
 * listener to expand or collapse the drop-down, share a screenshot link, post a story image or
 * open the how-to-read sheet. A story image uri is cached, and an app-wide event clears that
 * cache.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.BottomSheetTarotDetailBinding
import com.evviren.mooncalendar.app.events.RenderedViewFileChangedEvent
import com.evviren.mooncalendar.app.network.response.Tarot
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCardDetailRecyclerViewAdapter.TarotDetailItem
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCardDetailRecyclerViewAdapter.TarotDetailItem.HeaderImageItem
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCardDetailRecyclerViewAdapter.TarotDetailItem.MeaningItem
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCardDetailRecyclerViewAdapter.TarotDetailItem.MeaningTitleItem
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCardDetailRecyclerViewAdapter.TarotDetailItem.ShareItem
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCardDetailRecyclerViewAdapter.TarotDetailItem.TitleItem
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.FirebaseDynamicLinksUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.S3UploadUtil
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.getSerializableData
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.shareOnInstagram
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TarotCardDetailBottomSheetDialog :
    Hilt_TarotCardDetailBottomSheetDialog<BottomSheetTarotDetailBinding>(),
    TarotCardDetailRecyclerViewAdapterListener {

    /**
     * Set in parseArguments; reading it earlier throws UninitializedPropertyAccessException, and
     * so do the lazy values below that read it.
     */
    private lateinit var tarot: Tarot
    private var isUpright: Boolean = true
    /**
     * The default is overwritten by parseArguments, which gets false unless the caller passed
     * fromSpread as true.
     */
    private var isInSpreadMode: Boolean = true
    private var bannerBottomInfo: String? = null
    /**
     * Read by getItemList when it builds the list; at that point it is still false, so the
     * drop-down title is created with its last flag set to true.
     */
    private var isMoreShowing = false
    private lateinit var listAdapter: TarotCardDetailRecyclerViewAdapter
    /**
     * Lazy, so it must first be read after parseArguments; the value then stays fixed for this
     * instance.
     */
    private val upRightMeaningSize by lazy {
        tarot.descriptions.upright.size
    }
    /**
     * Based only on the upright count but used for both orientations: with 2 upright and 1
     * reversed meaning, the single reversed item is still numbered 0.
     */
    private val hasMultipleMeaning by lazy {
        upRightMeaningSize > 1
    }
    /**
     * Cached story image; null means the next story tap renders the view again.
     */
    private var renderedUri: Uri? = null

    @Inject
    lateinit var s3UploadUtil: S3UploadUtil
    private val viewModel: TarotDailyViewModel by viewModels()

    /**
     * Built once in initView; the drop-down callbacks pass these same instances to the adapter for
     * both insert and hide.
     */
    private lateinit var upRightMeaningItems: List<MeaningItem>
    private lateinit var reverseMeaningItems: List<MeaningItem>

    /**
     * Inflated with no parent on first access.
     */
    override val binding: BottomSheetTarotDetailBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_tarot_detail, null, false)
    }

    companion object {
        private const val BUNDLE_TAROT = "tarot"
        private const val BUNDLE_IS_UPRIGHT = "isUpright"
        private const val FROM_SPREAD = "fromSpread"
        private const val BANNER_BOTTOM_INFO = "bannerBottomInfo"

        /**
         * The keys must match those read in parseArguments; leaving fromSpread false enables the
         * story view and the share row.
         */
        fun getBundleData(
            tarot: Tarot,
            isUpright: Boolean,
            fromSpread: Boolean = false,
            bannerBottomInfo: String? = null,
        ) = bundleOf(
            BUNDLE_TAROT to tarot,
            BUNDLE_IS_UPRIGHT to isUpright,
            FROM_SPREAD to fromSpread,
            BANNER_BOTTOM_INFO to bannerBottomInfo,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, which reads the card and the flags.
        parseArguments()
        initView()
    }

    private fun parseArguments() {
        // Throws IllegalArgumentException when the sheet was shown without arguments.
        requireNotNull(arguments).run {
            tarot = getSerializableData(BUNDLE_TAROT, Tarot::class.java)
            // getBoolean returns false for a missing key.
            isUpright = getBoolean(BUNDLE_IS_UPRIGHT)
            isInSpreadMode = getBoolean(FROM_SPREAD)
            bannerBottomInfo = getString(BANNER_BOTTOM_INFO)
        }
    }

    private fun initView() {
        val context = requireContext()
        if (isInSpreadMode.not()) {
            // Outside spread mode the story view gets the front image, and the card's orientation
            // is passed negated.
            binding.storyShareView.loadImage(tarot.frontImageURL, isUpright.not())
        }
        // Built before getItemList, which adds one of these lists directly.
        upRightMeaningItems = getUpRightMeaningItems()
        reverseMeaningItems = getReversedMeaningItems()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            listAdapter =
                TarotCardDetailRecyclerViewAdapter(getItemList(), this@TarotCardDetailBottomSheetDialog)
            adapter = listAdapter
        }
        // A newly rendered story file invalidates the cached share uri
        FlowEvents.publisherGetter
            .filterIsInstance<RenderedViewFileChangedEvent>()
            .onEach {
                renderedUri = null
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDropDownClicked(adapterPosition: Int, isDropDown: Boolean) {
        // The adapter toggles the row state first, then the meaning items are inserted or removed
        // below it.
        listAdapter.changeDropDownStatus(adapterPosition)
        if (isDropDown) {
            isMoreShowing = true
            val list =
                if (isUpright) reverseMeaningItems else upRightMeaningItems
            listAdapter.addMeaningItemsUnderDropDown(
                adapterPosition,
                list
            )
            // Scrolls to the first inserted meaning, one row below the drop-down title.
            binding.recyclerView.smoothScrollToPosition(adapterPosition + 1)
        } else {
            isMoreShowing = false
            val list =
                if (isUpright) reverseMeaningItems else upRightMeaningItems
            listAdapter.hideMeaningItemsUnderDropDown(
                adapterPosition, list
            )
        }
    }

    /**
     * Example: an upright card with 2 meanings outside spread mode gives header, title, upright
     * title, 2 meanings, reversed drop-down title and share, 7 rows in all.
     */
    private fun getItemList() =
        arrayListOf<TarotDetailItem>().apply {
            add(
                HeaderImageItem(
                    fromSpread = isInSpreadMode,
                    isUpright = isUpright,
                    imageUrl = tarot.frontImageURL,
                    bannerBottomInfo = bannerBottomInfo
                )
            )
            add(TitleItem(tarot.translatedNames.getLocalizedName(), tarot.majorIndex, hasMultipleMeaning))
            if (isUpright) {
                add(MeaningTitleItem(R.string.tarot_detail_upright_position, false, false))
                addAll(upRightMeaningItems)
                add(MeaningTitleItem(R.string.tarot_detail_reversed_position, true, !isMoreShowing))
            } else {
                add(MeaningTitleItem(R.string.tarot_detail_reversed_position, false, false))
                addAll(reverseMeaningItems)
                add(MeaningTitleItem(R.string.tarot_detail_upright_position, true, !isMoreShowing))
            }
            // The share row exists only outside spread mode, so onShareClicked and
            // onStoriesClicked can only come from that case.
            if (isInSpreadMode.not())
                add(ShareItem)
        }

    private fun getUpRightMeaningItems(): List<MeaningItem> {
        val list = arrayListOf<MeaningItem>()
        val uprightDescription = tarot.descriptions.upright
        val uprightSuggestion = tarot.recommendations.upright
        // The recommendation is read at the same index as the description, so a recommendations
        // list shorter than the descriptions list throws IndexOutOfBoundsException.
        uprightDescription.indices.forEach { index ->
            list.add(
                MeaningItem(
                    meaningPosition = if (hasMultipleMeaning) index else null,
                    description = uprightDescription[index].getLocalizedName(),
                    recommendation = uprightSuggestion[index].getLocalizedName()
                )
            )
        }
        return list
    }

    private fun getReversedMeaningItems(): List<MeaningItem> {
        val list = arrayListOf<MeaningItem>()
        val reverseDescription = tarot.descriptions.reversed
        val reverseSuggestion = tarot.recommendations.reversed
        // Same pairing by index as the upright list, and it is numbered by the upright-based flag.
        reverseDescription.indices.forEach { index ->
            list.add(
                MeaningItem(
                    meaningPosition = if (hasMultipleMeaning) index else null,
                    description = reverseDescription[index].getLocalizedName(),
                    recommendation = reverseSuggestion[index].getLocalizedName()
                )
            )
        }
        return list
    }

    override fun onShareClicked(layout : ConstraintLayout?) {
        // Stays empty unless the upload step creates a file; the check before sharing then skips
        // everything.
        var imageCdnLink = ""
        var textToShare: String? = null
        var savedImageName: String? = null

        // Each emission of this LiveData launches a new IO coroutine that builds and shares a
        // link.
        viewModel.getShareContent(
            LocaleHelper.appLanguageCode,
            "",
            "tarotDaily",
        ).observe(viewLifecycleOwner) { shareContentResponse ->
            viewLifeCycleScope().launch(Dispatchers.IO) {
                val meaning = shareContentResponse.data.shareContent.content
                val signature = shareContentResponse.data.signatureText

                // The share text is the content and the signature joined by a newline.
                textToShare = meaning + "\n" + signature

                // Failures in capturing, uploading or writing the image are logged and not
                // rethrown.
                runCatching {
                    // A null layout gives no bitmap, so nothing is shared.
                    val bitmap = layout?.let { ViewUtils.toBitmap(it) }
                    bitmap?.let {
                        // Upload the screenshot so it can be reached through the CDN link
                        AppUtil.getUserId(requireContext())
                            .take(1)
                            .onEach { userId ->
                                s3UploadUtil.uploadState.emit(S3UploadUtil.UploadState.Started(true))
                                // A null file leaves imageCdnLink empty.
                                val file = s3UploadUtil.compressBitmapAndCreateDummyFile(bitmap)
                                file?.let {
                                    savedImageName = file.name
                                    // For a file named a.jpg this gives the cdnLink string
                                    // followed by screenShots/a.jpg?width=600.
                                    imageCdnLink = requireContext().getString(R.string.cdnLink) + "screenShots/" + savedImageName + "?width=600"
                                    s3UploadUtil.getS3Token(userId, file,"screenshot")
                                }
                            }.flowOn(Dispatchers.Main).collect()
                        // collect above suspends until the single user id is handled, so
                        // imageCdnLink is already set here.
                        val screenShotTempFile = FileExtensions.getShareImageTempFile(requireContext())
                        // Sharing needs both a CDN link and a successful write of the bitmap to
                        // the temp file.
                        if (imageCdnLink.isNotEmpty() && FileExtensions.writeBitmap(screenShotTempFile, bitmap)) {
                            val shortLink: Uri = Uri.parse(imageCdnLink).buildUpon().build()
                            // If shortening fails, the error is logged and the flow ends without a
                            // share intent.
                            FirebaseDynamicLinksUtil.getShortLinkByFlow(requireContext(), shortLink, imageCdnLink).catch { exception ->
                                LogUtil.logError(exception)
                            }.flowOn(Dispatchers.IO).onEach { resultUri ->
                                val shareIntent = textToShare?.let {
                                    // The intent carries the share text and the shortened link as
                                    // a string.
                                    AndroidUtil.getShareIntent(requireContext(), it, resultUri.toString())
                                }
                                requireContext().startActivity(shareIntent)

                            }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
                        }
                    }
                }.fold({}, { exception ->
                    LogUtil.logError(exception)
                })
            }
        }
    }

    override fun onStoriesClicked() {
        // A local copy keeps the null check and the use on the same value.
        val currentUri = renderedUri
        if (currentUri != null) {
            shareOnInstagram(requireActivity(), currentUri)
        } else {
            // Renders the story view, caches the uri and shares it; a null result shares nothing
            // and leaves the cache empty.
            getRenderedBitmapUriLiveData(requireContext(), binding.storyShareView).observe(
                viewLifecycleOwner
            ){
                renderedUri = it
                renderedUri?.let { uri ->
                    shareOnInstagram(requireActivity(), uri)
                }
            }
        }
    }

    override fun onInfoClicked() {
        // Opens the how-to-read sheet through its navigation action.
        navigateToAction(R.id.action_tarot_how_to_read_sheet)
    }

    /**
     * A fixed screen name, independent of the class name.
     */
    override fun getScreenName() = "TarotCardDetailBottomSheetDialog"
    /**
     * Reports this sheet as a full page to the base dialog.
     */
    override fun isFullPage() = true
}

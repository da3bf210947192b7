/*
 * Shows a full-page bottom sheet with one rune or gemstone guidance card passed in the fragment
 * arguments, and lets the user share it or open the list of all cards of that type. onViewCreated
 * runs in a fixed order, and parsing the arguments comes first because the listeners, setData and
 * the YouTube setup all read the card field. Sharing goes from a view-model share-content request
 * to checkUrlAndShare, which either reuses a returned share URL or renders the card image, uploads
 * it, builds a short link, stores it and opens a share intent. Card types 3 and 4 choose the rune
 * and gemstone paths; any other type binds no card data and shares nothing.
 */
package com.evviren.mooncalendar.app.ui.guidance

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.data.GemStoneCard
import com.evviren.mooncalendar.app.data.GuidanceCard
import com.evviren.mooncalendar.app.data.RuneCard
import com.evviren.mooncalendar.app.databinding.BottomSheeetGuidanceDetailBinding
import com.evviren.mooncalendar.app.network.response.BaseGuidanceCardModel
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.FirebaseDynamicLinksUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.S3UploadUtil
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.capitalizeWords
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getSerializableData
import com.evviren.mooncalendar.app.util.getVideoIdFromUrl
import com.evviren.mooncalendar.app.util.openGuidanceAllCardsList
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class GuidanceCardDetailBottomSheetDialog :
    Hilt_GuidanceCardDetailBottomSheetDialog<BottomSheeetGuidanceDetailBinding>() {

    /**
     * Set only in parseArguments; reading it before onViewCreated throws because the lateinit
     * property is still unset.
     */
    private lateinit var card: GuidanceCard<out BaseGuidanceCardModel>

    @Inject
    lateinit var s3UploadUtil: S3UploadUtil

    /**
     * Holds the name of the compressed screenshot file, which is used to build the CDN URL that
     * gets shared.
     */
    internal var fileName: String? = null

    /**
     * True when the sheet was opened from the all-cards list, so "see all" just dismisses back to
     * that list instead of opening it again.
     */
    private var isOverTheCardList: Boolean = false

    private val guidanceViewModel by viewModels<GuidanceViewModel>()

    /**
     * Inflated on first access with no parent, and every later read of binding returns this same
     * instance.
     */
    private val lazyBinding by lazy<BottomSheeetGuidanceDetailBinding> {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.bottom_sheeet_guidance_detail,
            null,
            false
        )
    }

    override val binding: BottomSheeetGuidanceDetailBinding
        get() = lazyBinding

    override fun getScreenName(): String {
        return "CardDetailBottomSheetDialog"
    }

    override fun isFullPage(): Boolean {
        return true
    }

    /**
     * parseArguments must run first because initView, setData and initializeYoutubePlayer all read
     * card.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parseArguments()
        initView()
        setData()
        initializeYoutubePlayer()
    }

    private fun parseArguments() {
        // Throws if the fragment was created without arguments, so callers are expected to build
        // them with getBundleData.
        val args = requireNotNull(arguments)
        card = args.getSerializableData(BUNDLE_CARD_MODEL, GuidanceCard::class.java)
        // Bundle.getBoolean returns false when the key is absent.
        isOverTheCardList = args.getBoolean(BUNDLE_FROM_CARD_LIST)
    }

    private fun initView() {
        binding.seeAllCards.apply {
            background = GradientDrawable().apply {
                setAttributes(context, R.color.guidance_divider, 10f)
                setStroke(1f.dpToPx(), context.getColorFromRes(R.color.see_all_cards_stroke_color))
            }
            setOnClickListener {
                openAllCards()
            }
        }
        binding.share.background = GradientDrawable().apply {
            setAttributes(requireContext(), R.color.white, 10f)
        }
        binding.apply {
            share.setOnClickListener {
                shareCard(card)
            }
            closeButton.setOnClickListener {
                dismiss()
            }
            // getLabelBackground builds a new drawable on each call, so each of the three keyword
            // labels gets its own instance.
            listOf(firstKeyWord, secondKeyWord, thirdKeyWord).forEach {
                it.background = getLabelBackground()
            }
        }
    }

    private fun shareCard(card: GuidanceCard<out BaseGuidanceCardModel>) {
        // Only types 3 and 4 yield an id; for any other type, or when the card data is null, id
        // stays null and nothing is requested.
        viewLifeCycleScope().launch(Dispatchers.IO) {
            var type = ""
            var id: String? = null
            if (card.type == 3) {
                type = "rune"
                id = (card as RuneCard).data?._id
            } else if (card.type == 4) {
                type = "gemstone"
                id = (card as GemStoneCard).data?._id
            }
            if (id != null) {
                // Switches to Main because LiveData.observe must be called on the main thread.
                withContext(Dispatchers.Main) {
                    guidanceViewModel.getShareContent(
                        LocaleHelper.appLanguageCode,
                        id,
                        type
                    )
                        .observe(viewLifecycleOwner) { response ->
                            val text =
                                response.data.shareContent.content + "\n" + response.data.signatureText
                            // Each value the LiveData delivers starts a new share attempt, which
                            // runs on IO.
                            this@GuidanceCardDetailBottomSheetDialog.viewLifeCycleScope().launch(Dispatchers.IO) {
                                checkUrlAndShare(
                                    response.data.shareDetails?.shareUrl,
                                    type,
                                    text,
                                    id
                                )
                            }

                        }
                }

            }
        }
    }


    // Shares the existing URL, or uploads a screenshot of the card and shares a short link to it.
    private suspend fun checkUrlAndShare(fetchedUrl: String?, type: String, text: String?, id: String?) {
        // firstUrl stays empty unless a compressed file is produced, and an empty value blocks
        // both the short link and the share intent.
        var firstUrl = ""
        var shareUrl = fetchedUrl
        // The work runs in its own launched coroutine, so this suspend function returns at once
        // and the caller does not wait for the share.
        viewLifeCycleScope().launch(Dispatchers.IO) {
            kotlin.runCatching {
                // If the card view yields no bitmap, nothing is shared, even when a share URL
                // already exists.
                ViewUtils.toBitmap(binding.cardImage)?.let { bitmap ->
                    if (shareUrl.isNullOrEmpty()) {
                        // take(1) uses only the first user id the flow emits, and then the flow
                        // completes.
                        AppUtil.getUserId(requireContext())
                            .take(1)
                            .onEach { userId ->
                                s3UploadUtil.uploadState.emit(
                                    S3UploadUtil.UploadState.Started(
                                        true
                                    )
                                )
                                s3UploadUtil.uploadState.emit(
                                    S3UploadUtil.UploadState.Started(
                                        true
                                    )
                                )
                                // When compression returns null, fileName and firstUrl stay
                                // unchanged and getS3Token is not called.
                                s3UploadUtil.compressBitmapAndCreateDummyFile(bitmap)
                                    ?.let {
                                        fileName = it.name
                                        // For example, a file named "a1.jpg" gives the cdnLink
                                        // string followed by "screenShots/a1.jpg?width=600".
                                        firstUrl =
                                            "${requireContext().getString(R.string.cdnLink)}screenShots/$fileName?width=600"
                                        s3UploadUtil.getS3Token(
                                            userId, it, "screenshot"
                                        )
                                    }
                                FileExtensions.getShareImageTempFile(requireContext()).let {
                                    // A short link is requested only when a CDN URL exists and the
                                    // bitmap was written to the temp share file.
                                    if (firstUrl.isNotEmpty() && FileExtensions.writeBitmap(it, bitmap)) {
                                        // The same CDN URL is passed both as the deep-link Uri and
                                        // as the last argument.
                                        FirebaseDynamicLinksUtil.getShortLinkByFlow(
                                            requireContext(),
                                            Uri.parse(firstUrl).buildUpon().build(),
                                            firstUrl
                                        )
                                            .catch {
                                                // Errors are logged and the flow ends without
                                                // emitting, so no share sheet opens.
                                                LogUtil.logError(it)
                                            }
                                            .flowOn(Dispatchers.IO)
                                            .onEach { uri ->
                                                id?.let { id ->
                                                    guidanceViewModel.shareRepository.setShareUrl(
                                                        id,
                                                        type,
                                                        uri.toString()
                                                    )
                                                    // Updates only the local copy inside this call; the
                                                    // stored value goes through setShareUrl above.
                                                    shareUrl = uri.toString()
                                                }
                                                // text comes from shareCard, which always builds a
                                                // non-null string from the response.
                                                requireContext().startActivity(
                                                    AndroidUtil.getShareIntent(requireContext(), text!!,
                                                        uri.toString()))
                                            }
                                            .flowOn(Dispatchers.Main)
                                            .launchIn(
                                                this@GuidanceCardDetailBottomSheetDialog.viewLifeCycleScope()
                                            )
                                    }
                                }
                            }.flowOn(Dispatchers.Main)
                            .launchIn(this@GuidanceCardDetailBottomSheetDialog.viewLifeCycleScope())
                    } else {
                        // With a share URL already returned by the server, the card is shared
                        // directly with no upload.
                        requireContext().startActivity(
                            AndroidUtil.getShareIntent(requireContext(), text!!, shareUrl.toString())
                        )
                    }
                }
            }.onFailure {
                // Only exceptions thrown directly in the block reach here; flows started with
                // launchIn run in their own coroutines.
                LogUtil.logError(it)
            }
        }
    }


    /**
     * The player is made visible only when the card has a YouTube URL and a video id can be
     * extracted from it.
     */
    private fun initializeYoutubePlayer() {
        card.youtubeUrl?.let { url ->
            getVideoIdFromUrl(url)?.let { videoId ->
                binding.youtubePlayer.visibility = View.VISIBLE
                // Registers the player view as a lifecycle observer so it follows the fragment
                // view's lifecycle.
                viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayer)
                binding.youtubePlayer.initialize(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // Loads the video and starts it at 0 seconds.
                        youTubePlayer.loadVideo(videoId, 0f)
                        val defaultPlayerUiController =
                            DefaultPlayerUiController(binding.youtubePlayer, youTubePlayer)
                        // The custom controller replaces the iframe controls, which controls(0)
                        // turns off, and its fullscreen button is hidden.
                        defaultPlayerUiController.showFullscreenButton(false)
                        binding.youtubePlayer.setCustomPlayerUi(defaultPlayerUiController.rootView)
                    }
                }, IFramePlayerOptions.Builder().controls(0).build())
            }
        }
    }

    /**
     * Returns a new drawable on each call, so no two labels share drawable state.
     */
    private fun getLabelBackground() = GradientDrawable().apply {
        setAttributes(requireContext(), R.color.emoji_card_background, 8f)
        setStroke(1f.dpToPx(), requireContext().getColorFromRes(R.color.keywords_stroke_color))
    }

    private fun setData() {
        // Types other than 3 and 4 match neither branch, and no binding model is set.
        when (card.type) {
            4 -> setGemStoneData()
            3 -> setRuneData()
        }
    }

    private fun openAllCards() {
        // openGuidanceAllCardsList receives the card type, so it opens the list for runes or
        // gemstones.
        if (isOverTheCardList) dismiss() else openGuidanceAllCardsList(card.type)
    }

    private fun setRuneData() {
        val bindingModel = GuidanceDetailBindingModel()
        bindingModel.apply {
            setSeeAllCardsText(requireContext().getString(R.string.see_all_runes))
            setBackgroundImage(R.drawable.rune_header_bg_img)
            setCardTypeName(requireContext().getString(R.string.guidance_rune))
            // The cast assumes type 3 always comes with a RuneCard; any other class throws
            // ClassCastException.
            val runeCard = card as RuneCard
            setType(runeCard.type)
            // Throws if the rune card has no data.
            with(requireNotNull(runeCard.data)) {
                // This image view is the one checkUrlAndShare later renders to a bitmap for
                // sharing. The fixed signature keeps the cache key stable, and
                // DiskCacheStrategy.ALL caches both the source and the transformed image.
                Glide.with(binding.cardImage)
                    .load(url).signature(ObjectKey(71))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.cardImage)
                setTranslatedName(rune.capitalizeWords())
                setCardDescription(description)
                setKeywords(keywords)
            }
        }
        // The model is handed to the layout only after every setter has run.
        binding.setVariable(10, bindingModel)

    }

    private fun setGemStoneData() {
        val bindingModel = GuidanceDetailBindingModel()
        bindingModel.apply {
            setSeeAllCardsText(requireContext().getString(R.string.see_all_crystals))
            setBackgroundImage(R.drawable.gemstone_header_bg_img)
            setCardTypeName(requireContext().getString(R.string.guidance_crystal))
            // The cast assumes type 4 always comes with a GemStoneCard.
            val gemStoneCard = card as GemStoneCard
            setType(gemStoneCard.type)
            // Throws if the gemstone card has no data.
            with(requireNotNull(gemStoneCard.data)) {
                Glide.with(binding.cardImage)
                    .load(url).signature(ObjectKey(71))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.cardImage)
                setTranslatedName(translatedName.capitalizeWords())
                setCardDescription(description)
                setKeywords(keywords)
            }
        }
        binding.setVariable(10, bindingModel)
    }

    companion object {
        private const val BUNDLE_CARD_MODEL = "cardModel"
        private const val BUNDLE_FROM_CARD_LIST = "fromCardList"

        /**
         * Builds the arguments parseArguments expects; isOverTheCardList defaults to false, so
         * "see all" opens the list unless the caller passes true.
         */
        fun getBundleData(
            model: GuidanceCard<out BaseGuidanceCardModel>,
            isOverTheCardList: Boolean = false
        ) =
            bundleOf(
                BUNDLE_CARD_MODEL to model,
                BUNDLE_FROM_CARD_LIST to isOverTheCardList
            )
    }
}

/*
 * Shows a full-page detail for one overview category on a given date, with moon phase and sign
 * icons, a server-loaded background and body text, and a share button. onViewCreated reads the
 * arguments written by getBundleData, then handleType picks the title and share key, then initView
 * asks the view model for the detail and fills the static views. The detail arrives through the
 * itemsGetter observer, which sets the background, its URL and the body text. Sharing fetches
 * share text, turns backgroundUrl into a short link and starts a share intent.
 */
package com.evviren.mooncalendar.app.ui.calendar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.LayoutOverviewDetailBinding
import com.evviren.mooncalendar.app.network.response.OverviewDetailData
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.FirebaseDynamicLinksUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.getDrawableFromRes
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class OverviewDetailFragment : Hilt_OverviewDetailFragment<LayoutOverviewDetailBinding>() {

    /**
     * Raw category from the arguments; it selects the title and share key in handleType and is
     * sent with the detail request.
     */
    private lateinit var type: String
    private lateinit var typeText: String
    /**
     * Key passed to getShareContentWithoutId; set only in handleType.
     */
    private lateinit var shareType: String
    private lateinit var moonPhase: String
    private lateinit var moonSign: String
    private lateinit var signUrl: String
    private lateinit var moonUrl: String
    /**
     * Date parts are kept as strings and parsed with toInt in initView, so a non-numeric value
     * throws NumberFormatException there.
     */
    private lateinit var day: String
    private lateinit var month: String
    private lateinit var year: String

    /**
     * Assigned only when a detail emission arrives; the share flow reads it as the link target.
     */
    lateinit var backgroundUrl: String
    private val viewModel: CalendarViewModel by viewModels()

    /**
     * Inflated on first access with no parent and attachToRoot false.
     */
    override val binding: LayoutOverviewDetailBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_overview_detail,
            null,
            false
        )
    }

    override fun getScreenName(): String {
        return "OverviewDetailFragment"
    }

    override fun isFullPage(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each requireNotNull throws if arguments are missing or the key is absent; getBundleData
        // writes all eight keys.
        type = requireNotNull(arguments?.getString(BUNDLE_ITEM_CAT))
        moonPhase = requireNotNull(arguments?.getString(BUNDLE_ITEM_MOON_PHASE))
        moonSign = requireNotNull(arguments?.getString(BUNDLE_ITEM_MOON_SIGN))
        signUrl = requireNotNull(arguments?.getString(BUNDLE_ITEM_SIGN_URL))
        moonUrl = requireNotNull(arguments?.getString(BUNDLE_ITEM_MOON_URL))
        day = requireNotNull(arguments?.getString(BUNDLE_ITEM_DAY))
        month = requireNotNull(arguments?.getString(BUNDLE_ITEM_MONTH))
        year = requireNotNull(arguments?.getString(BUNDLE_ITEM_YEAR))

        // Bound to viewLifecycleOwner, so emissions reach the views only while they exist; each
        // emission replaces the background and text.
        viewModel.itemsGetter.observe(viewLifecycleOwner) { detailItem ->
            backgroundUrl = detailItem.backgroundURL
            loadBgFromUrl(detailItem)
            binding.content.setText(detailItem.content)
        }

        // Must run before initView, which reads typeText, and before any share tap, which reads
        // shareType.
        handleType()
        initView()
    }

    /**
     * Maps the category to a localized title and a share key, e.g. "relations" gives
     * R.string.relations and "overviewLove"; any unlisted value gets the health title and key.
     */
    private fun handleType() {
        when (type) {
            "family" -> {
                typeText = requireContext().getString(R.string.family)
                shareType = "overviewFamily"
            }
            "health" -> {
                typeText = requireContext().getString(R.string.health)
                shareType = "overviewHealth"
            }

            "business" -> {
                typeText = requireContext().getString(R.string.business)
                shareType = "overviewBusiness"
            }

            "relations" -> {
                typeText = requireContext().getString(R.string.relations)
                shareType = "overviewLove"
            }

            else -> {
                typeText = requireContext().getString(R.string.health)
                shareType = "overviewHealth"
            }


        }
    }

    private fun initView() {
        // For example day "5", month "3", year "2024" are sent as 5, 3 and 2024 with the current
        // app language.
        viewModel.getOverviewDetail(type, day.toInt(), month.toInt(), year.toInt(),
            LocaleHelper.appLanguageCode)

        binding.closeButton.setOnClickListener {
            dismiss()

        }
        loadIconFromUrl(binding.moonPhaseImage , moonUrl)
        loadIconFromUrl(binding.signPhaseImage , signUrl)
        binding.moonPhaseImage.background=getDrawableFromRes(requireContext(),R.drawable.a_new_moon)
        binding.itemTitle.text=typeText
        binding.moonText.text=moonPhase
        binding.signText.text=moonSign
        binding.moonPhaseView.background=GradientDrawable().apply { setAttributes(requireContext(),R.color.overview_detail_phase_background ,
            25f) }
        binding.signPhaseView.background=GradientDrawable().apply { setAttributes(requireContext(),R.color.overview_detail_phase_background ,
            25f) }
        // On tap, requests share text for shareType in the app language; when it arrives, the
        // content and signature are joined with a newline and shared with backgroundUrl.
        binding.shareButton.setOnClickListener{
            lateinit var shareContent:String
            viewModel.getShareContentWithoutId(LocaleHelper.appLanguageCode , shareType).observe(viewLifecycleOwner
            ){
                shareContent="${it.data.shareContent.content}\n${it.data.signatureText}"


                // Any exception from shareContent, including reading backgroundUrl before the
                // detail has arrived, is caught and dropped.
                runCatching {
                    shareContent(backgroundUrl, shareContent)

                }

            }
        }

    }

    /**
     * Builds a short link for url and starts the intent from AndroidUtil.getShareIntent with the
     * text and that link. Errors in the link flow are logged by catch and end the flow without an
     * emission, so no share sheet opens. Work upstream of the first flowOn runs on Dispatchers.IO.
     */
    fun shareContent(url: String, text: String) {
        val context: Context = requireContext()

        FirebaseDynamicLinksUtil.getShortLinkByFlow(
            context,
            Uri.parse(url).buildUpon().build(),
            url
        )
            .catch { LogUtil.logError(it) }
            .flowOn(Dispatchers.IO)
            .onEach {

                requireContext().startActivity(
                    AndroidUtil.getShareIntent(
                        requireContext(),
                        text,
                        it.toString()
                    )
                )
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    /**
     * Glide is scoped to the view, so the request follows that view's lifecycle.
     */
    private fun loadIconFromUrl(view: ImageView, url: String) {
        Glide.with(view).load(url).into(view)
    }

    /**
     * Decodes as a bitmap, center-cropped, preferring ARGB_8888 over a lower-memory format.
     */
    private fun loadBgFromUrl(detailItem: OverviewDetailData) {
        Glide.with(binding.backgroundImage)
            .asBitmap()
            .apply(RequestOptions().centerCrop().format(DecodeFormat.PREFER_ARGB_8888))
            .load(detailItem.backgroundURL)
            .into(binding.backgroundImage)
    }

    /**
     * Argument keys shared by getBundleData and onViewCreated; both sides must use the same
     * constants.
     */
    companion object {
        private const val BUNDLE_ITEM_CAT = "type"
        private const val BUNDLE_ITEM_MOON_PHASE = "moonPhase"
        private const val BUNDLE_ITEM_SIGN_URL = "signUrl"
        private const val BUNDLE_ITEM_MOON_URL = "moonUrl"
        private const val BUNDLE_ITEM_DAY = "day"
        private const val BUNDLE_ITEM_MONTH = "month"
        private const val BUNDLE_ITEM_YEAR = "year"
        private const val BUNDLE_ITEM_MOON_SIGN = "moonSign"


        /**
         * Builds the fragment's arguments; every value is required, since onViewCreated rejects
         * any missing key.
         */
        fun getBundleData(
            category: String,
            moonPhase: String,
            moonSign: String,
            signUrl: String,
            moonUrl: String,
            day: String,
            month: String,
            year: String,
        ): Bundle {
            return bundleOf(
                BUNDLE_ITEM_CAT to category,
                BUNDLE_ITEM_MOON_SIGN to moonSign,
                BUNDLE_ITEM_MOON_PHASE to moonPhase,
                BUNDLE_ITEM_SIGN_URL to signUrl,
                BUNDLE_ITEM_MOON_URL to moonUrl,
                BUNDLE_ITEM_DAY to day,
                BUNDLE_ITEM_MONTH to month,
                BUNDLE_ITEM_YEAR to year,
            )
        }
    }
}

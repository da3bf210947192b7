/*
 * Shows the compatibility result for two zodiac signs and lets the user share a screenshot of it.
 * The two signs arrive as arguments from newInstance and are read first in onViewCreated. They
 * then drive a view-model request whose LiveData fills the score bar and the text sections, Glide
 * loads of the two sign images, and the share button. Sharing fetches share text from the view
 * model and renders the content layout to a bitmap. It hands a compressed copy to the S3 helper
 * and writes a local copy, then shortens the CDN address of the upload and opens a share intent.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.FragmentCompatibilityDetailBinding
import com.evviren.mooncalendar.app.ui.calendar.getSignDrawable
import com.evviren.mooncalendar.app.ui.calendar.getSignLocalization
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.FirebaseDynamicLinksUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.S3UploadUtil
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@AndroidEntryPoint
class CompatibilityDetailFragment :
    Hilt_CompatibilityDetailFragment<FragmentCompatibilityDetailBinding>() {

    /**
     * Set only by getArgumentData; every later step reads them, so that call must come first or
     * lateinit access throws.
     */
    private lateinit var firstSign: String
    private lateinit var secondSign: String

    /**
     * Inflated lazily with no parent, so the same binding instance is reused for the life of this
     * fragment object.
     */
    override val binding: FragmentCompatibilityDetailBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_compatibility_detail, null, false)
    }
    private val viewModel: CompatibilityDetailViewModel by viewModels()

    @Inject
    lateinit var s3UploadUtil: S3UploadUtil

    companion object {

        private const val FIRST_SIGN = "firstSign"
        private const val SECOND_SIGN = "secondSign"

        /**
         * The only shown way to supply both sign arguments; creating the fragment without them
         * makes getArgumentData fail.
         */
        fun newInstance(firstSign: String, secondSign: String): CompatibilityDetailFragment {
            return CompatibilityDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(FIRST_SIGN, firstSign)
                    putString(SECOND_SIGN, secondSign)
                }
            }
        }

        const val KEY = "CompatibilityDetailFragment"
    }

    /**
     * The order matters: arguments are read before anything uses the signs, and the observer is
     * attached before the request is made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgumentData()
        setObservers()
        getData()
        initView()
        setOnClickListeners()
        sendContentConsumption("compatibilityResult")
    }

    private fun getArgumentData() {
        requireArguments().let {
            // The non-null assertion throws if an argument is absent, which cannot happen when the
            // fragment comes from newInstance.
            firstSign = it.getString(FIRST_SIGN)!!
            secondSign = it.getString(SECOND_SIGN)!!
        }
    }

    private fun setObservers() {
        viewModel.compatibilityLiveData.observe(viewLifecycleOwner) {
            binding.setProgress(it.overallCompatibilityScore)
            // Headers are filled only when a localization entry matches the sign string; otherwise
            // the labels keep their layout text.
            getSignLocalization().find { zodiac -> zodiac.sign == firstSign }?.let { localization ->
                binding.tvSignLeft.text = getString(localization.localizedSign)
                binding.tvSignLeftDate.text = getString(localization.localizedDate)
            }
            getSignLocalization().find { zodiac -> zodiac.sign == secondSign }?.let { localization ->
                binding.tvSignRight.text = getString(localization.localizedSign)
                binding.tvSignRightDate.text = getString(localization.localizedDate)
            }
            binding.tvOverallBody.text = it.overallCompatibilityDescription
            binding.tvLoveBody.text = it.loveCompatibility
            binding.tvSexBody.text = it.sexCompatibility
            binding.tvRelationBody.text = it.relationshipPotential
            binding.tvFriendBody.text = it.friendship
            binding.tvIntellectBody.text = it.intellectAndCommunication
            binding.tvMoodsBody.text = it.moodsAndEmotions
            binding.tvRelationBody.text = it.relationshipPotential
            binding.tvPhilosophyBody.text = it.philosophiesOfLife
        }
    }

    private fun getData() {
        viewModel.getCompatibilityData(LocaleHelper.appLanguageCode, firstSign, secondSign)
    }

    /**
     * Images come from getSignDrawable for each sign, and Glide caches both source and transformed
     * results on disk.
     */
    private fun initView() {
        binding.ivSignLeft.let {
            Glide.with(requireContext())
                .load(getSignDrawable(firstSign))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(it)
        }
        binding.ivSignRight.let {
            Glide.with(requireContext())
                .load(getSignDrawable(secondSign))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(it)
        }
    }

    /**
     * A score of zero hides the label entirely rather than showing it at the bar's start.
     */
    private fun FragmentCompatibilityDetailBinding.setProgress(progress: Int) {
        if (progress == 0) {
            tvProgress.visibility = View.GONE
        } else {
            val layoutParams = tvProgress.layoutParams as ViewGroup.MarginLayoutParams
            // Screen width in dp, derived from pixel width divided by density, then converted back
            // through dpToPx below.
            val screenWidthDp =
                (resources.displayMetrics.widthPixels / resources.displayMetrics.density)
            // The percent sign is placed before the number, so a score of 75 reads "%75".
            val progressText = "%$progress"
            // The label's left margin is (converted width minus converted 80) times progress over
            // 200; with values 1080 and 240 at progress 50 that is 840 * 50 / 200 = 210.
            progressBar.setProgressCompat(progress, true)
            // Shift the label along the bar according to the progress value
            layoutParams.setMargins(
                (screenWidthDp.dpToPx() - 80.0F.dpToPx()) * progress / 200,
                0,
                0,
                0
            )
            tvProgress.layoutParams = layoutParams
            tvProgress.text = progressText
            tvProgress.requestLayout()
        }
    }

    private fun setOnClickListeners() {
        binding.closeButton.setOnClickListener { dismiss() }
        // Each tap requests share content again, and all work happens inside that LiveData
        // observer.
        binding.shareButton.setOnClickListener {
            // Filled in by the observer and read later from inside the launched coroutines.
            var shareText: String? = null
            var shareLink = ""
            var eventId: String? = null

            viewModel.getShareContent(
                LocaleHelper.appLanguageCode,
                "compatibility"
            ).observe(viewLifecycleOwner) { response ->
                shareText = "${response.data.shareContent.content}\n${response.data.signatureText}"
                // Any exception while capturing, uploading or writing the screenshot is logged
                // here, and the tap then has no effect.
                runCatching {
                    // Captures the csLayout view; a null bitmap ends the tap without sharing.
                    val bitmap = ViewUtils.toBitmap(binding.csLayout)
                    if (bitmap != null) {
                        // take(1) ensures only the first emitted user id is used for this upload.
                        AppUtil.getUserId(requireContext()).take(1).onEach { userId ->
                            s3UploadUtil.uploadState.emit(S3UploadUtil.UploadState.Started(true))
                            // The compressed file's name becomes the event id, and that name is
                            // the path segment of the public link built next.
                            s3UploadUtil.compressBitmapAndCreateDummyFile(bitmap)?.let {
                                eventId = it.name
                                // The link is the cdnLink string resource, then "screenShots/",
                                // the file name and a width query of 600.
                                shareLink =
                                    "${requireContext().getString(R.string.cdnLink)}screenShots/$eventId?width=600"
                                s3UploadUtil.getS3Token(userId, it, "screenshot")
                                // The local copy is written separately from the upload, and the
                                // short link is requested only when that write succeeds.
                                val file = FileExtensions.getShareImageTempFile(requireContext())
                                val isWrite = FileExtensions.writeBitmap(file, bitmap)
                                if (isWrite) {
                                    val uri = Uri.parse(shareLink).buildUpon().build()
                                    // Failures from the short-link flow are logged and end the
                                    // flow, so no share sheet opens.
                                    FirebaseDynamicLinksUtil.getShortLinkByFlow(requireContext(), uri, shareLink).catch {
                                        LogUtil.logError(it)
                                    }.flowOn(Dispatchers.IO).onEach {
                                        // The emitted short link is passed as text alongside the
                                        // share text from the response.
                                        requireContext().startActivity(
                                            shareText?.let { shareText ->
                                                AndroidUtil.getShareIntent(
                                                    requireContext(),
                                                    shareText, it.toString()
                                                )
                                            }
                                        )
                                    }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
                                }
                            }
                        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
                    }
                }.onFailure { LogUtil.logErrorInScope(it) }
            }
        }
    }

    /**
     * A fixed name, the same whichever signs are shown.
     */
    override fun getScreenName() = "CompatibilityDetailFragment"

    override fun isFullPage() = true
}

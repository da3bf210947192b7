/*
 * Shows today's horoscope for the stored user's sign, or a prompt to enter birth details when no
 * sign is stored. onCreateView reads the saved user JSON, sets `sign`, registers observers, then
 * calls getData, which either requests horoscope data from the activity-scoped HoroscopeViewModel
 * or loads country and state lists so the birth-details button can open its dialog. Events on the
 * FlowEvents bus drive later changes: a BirthDetailsRequest uploads the photo and updates details,
 * the returned user is saved, and a RefreshHoroscopeEvent then rereads the sign and reloads.
 * `sign` is the shared state every branch depends on, so it must be set before getData or initView
 * runs.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.DialogBirthDetailSuccessfulBinding
import com.evviren.mooncalendar.app.databinding.FragmentHoroscopeViewPagerBinding
import com.evviren.mooncalendar.app.events.RefreshHoroscopeEvent
import com.evviren.mooncalendar.app.events.SuccessfulPopupEvent
import com.evviren.mooncalendar.app.network.request.BirthDetailsRequest
import com.evviren.mooncalendar.app.network.response.HoroscopeDayDetail
import com.evviren.mooncalendar.app.network.response.SignCompatibilityData
import com.evviren.mooncalendar.app.network.response.User
import com.evviren.mooncalendar.app.ui.calendar.getSignDrawable
import com.evviren.mooncalendar.app.ui.calendar.getSignLocalization
import com.evviren.mooncalendar.app.util.AnimateUtil
import com.evviren.mooncalendar.app.util.AppUtil.getUserId
import com.evviren.mooncalendar.app.util.AppUtil.hasYearlySub
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil.logError
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.ViewUtils
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.toDate
import com.evviren.mooncalendar.app.util.toFormattedString
import com.evviren.mooncalendar.app.util.viewLifeCycleScope

import dagger.hilt.android.AndroidEntryPoint

import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * The view model comes from activityViewModels, so its LiveData and cached country and state lists
 * are shared with the activity and outlive this fragment's view.
 */
@AndroidEntryPoint
class HoroscopeViewPagerFragment :
    Hilt_HoroscopeViewPagerFragment<FragmentHoroscopeViewPagerBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_horoscope_view_pager
    /**
     * Null when no user is stored, the stored JSON fails to parse, or the user has no sign;
     * getData and initView both branch on it.
     */
    private var sign: String? = null
    private val viewModel: HoroscopeViewModel by activityViewModels()
    /**
     * Looked up once per view creation and used only to map `sign` to a localized header string.
     */
    private var signLocalizations: List<SignCompatibilityData>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        signLocalizations = getSignLocalization()
        val context = requireContext()
        // Stored user JSON: memory cache first, shared preferences otherwise
        val userJson = synchronized(MemoryCachedPrefHelder) {
            if (MemoryCachedPrefHelder.memoryMap.containsKey("user")) {
                MemoryCachedPrefHelder.memoryMap["user"] as String?
            } else {
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                    .getString("user", null)
            }
        }
        // runCatching turns malformed JSON into a null user, so a corrupt entry behaves the same
        // as no saved user.
        val user = runCatching {
            userJson?.let { Gson().fromJson(it, User::class.java) }
        }.getOrNull()
        sign = user?.sign
        // `sign` is assigned above because getData, called below, chooses its branch from it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setObservers()
        getData()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Asks the root view for a new layout pass each time the fragment resumes.
        binding.root.requestLayout()
    }

    /**
     * Registers observers and event collectors tied to the view lifecycle, including the success
     * popup.
     */
    private fun setObservers() {
        observeProgress(binding.clRoot, viewModel)
        // The observer calls `sign!!`, so it requires a non-null sign when data arrives; getData
        // requests horoscope data only in that case.
        viewModel.horoscopeDetailLiveData.observe(viewLifecycleOwner) {
            setHoroscopeData(it?.today)
            binding.apply {
                // If no localization entry matches the sign, the header text is set to null.
                tvHeaderHoroscope.text =
                    signLocalizations?.find { it.sign == sign }
                        ?.localizedSign?.let { getString(it) }
                ivHoroscopeSign.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        getSignDrawable(sign!!)
                    )
            }
        }

        // A refresh rereads the saved user, reloads data and reapplies initView, so the prompt
        // hides once a sign exists.
        FlowEvents.publisherGetter.mapNotNull { it as? RefreshHoroscopeEvent }
            .onEach {
                refreshData()
            }
            .flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())

        // The updated user is saved under the "user" key before the refresh is published, so
        // refreshData reads the new sign rather than the old one.
        viewModel.userLiveData.observe(viewLifecycleOwner){
            viewLifeCycleScope().launch {
                MemoryCachedPrefHelder.setObject(requireContext(), "user", it)
                FlowEvents.publish(RefreshHoroscopeEvent())
            }
        }

        // Fires after getCountriesAndStates completes, the deferred branch of getData.
        viewModel.countryAndStatesFetched.observe(viewLifecycleOwner){
            setBirthDetailButtonClickListener()
        }

        // onEach sits upstream of flowOn(Dispatchers.IO), so the bitmap decode and the update call
        // run off the main thread; requests flagged as coming from settings are ignored here.
        FlowEvents.publisherGetter.mapNotNull { it as? BirthDetailsRequest }
            .onEach {
                if (it.isFromSettings.not()) {
                    startImageUpload(it.profilePhotoUri)
                    viewModel.updateBirthDetails(it)
                }
            }
            .flowOn(Dispatchers.IO).launchIn(viewLifeCycleScope())



        FlowEvents.publisherGetter.mapNotNull { it as? SuccessfulPopupEvent }
            .onEach {
                // A fresh popup view is inflated for each event and passed to
                // AnimateUtil.showPopup together with clRoot and the view lifecycle scope.
                val successPopup =
                    DialogBirthDetailSuccessfulBinding.inflate(layoutInflater).root
                AnimateUtil.showPopup(
                    successPopup,
                    binding.clRoot,
                    80f,
                    viewLifeCycleScope()
                )
            }
            .flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())

    }

    /**
     * A null uri or a bitmap that cannot be decoded results in no upload.
     */
    private fun startImageUpload(uri: Uri?) {
        uri?.let { uriNonNull ->
            val bitmap = FileExtensions.toBitmap(uriNonNull, requireContext())
            if (bitmap != null)
                s3UploadUtil.uploadImage(bitmap, "")
        }
    }

    private fun refreshData() {
        val context = requireContext()
        // Stored user JSON: memory cache first, shared preferences otherwise
        val userJson = synchronized(MemoryCachedPrefHelder) {
            if (MemoryCachedPrefHelder.memoryMap.containsKey("user")) {
                MemoryCachedPrefHelder.memoryMap["user"] as String?
            } else {
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                    .getString("user", null)
            }
        }
        val user = runCatching {
            userJson?.let { Gson().fromJson(it, User::class.java) }
        }.getOrNull()
        sign = user?.sign
        getData()
        // initView runs again because the birth-prompt visibility and styling depend on the sign
        // that was just reloaded.
        initView()
    }

    /**
     * There are three outcomes: with a sign, fetch horoscope data for the device time zone id, app
     * language and user id; with both lists already cached in the view model, only wire the
     * button; otherwise fetch the lists and let the countryAndStatesFetched observer wire the
     * button.
     */
    private fun getData() {
        val lang = LocaleHelper.appLanguageCode
        if (sign != null) {
            // take(1) limits each call to a single request, even if getUserId emits more than
            // once.
            getUserId(requireContext()).take(1)
                .onEach { id -> viewModel.getHoroscopeData(TimeZone.getDefault().id, lang, id) }
                .flowOn(Dispatchers.IO).launchIn(viewLifeCycleScope())
        } else if (viewModel.countryListData != null && viewModel.stateListData != null) {
            setBirthDetailButtonClickListener()
        } else {
            viewModel.getCountriesAndStates(lang)
        }
    }

    private fun setBirthDetailButtonClickListener() {
        // throttleFirst drops further taps inside the window after an accepted one, so rapid taps
        // do not stack several dialogs.
        binding.tvButtonFillDetails.clicks().throttleFirst(1000)
            .onEach {
                // The dialog receives the lists held in the view model at tap time.
                BirthDetailsFragment.newInstance(
                    viewModel.countryListData, viewModel.stateListData
                ).show(parentFragmentManager, "birthDetailsFragment")
            }.launchIn(viewLifeCycleScope())
    }

    private fun setHoroscopeData(horoscopeDetail: HoroscopeDayDetail?) {
        binding.apply {
            // The raw date string is parsed and reformatted as day, full month name and year; if
            // it is missing or cannot be parsed, the text becomes null.
            tvDate.text = horoscopeDetail?.date?.toDate()?.toFormattedString("dd MMMM yyyy")
            // Without a yearly subscription the body texts are not filled, and the blur image
            // covers the section instead.
            if (hasYearlySub(requireContext())) {
                groupContent.visibility = View.VISIBLE
                ivBlur.visibility = View.GONE
                tvPersonalBody.text = horoscopeDetail?.personalLife
                tvHealthBody.text = horoscopeDetail?.health
                tvEmotionBody.text = horoscopeDetail?.emotions
                tvProfessionBody.text = horoscopeDetail?.profession
                tvLuckBody.text = horoscopeDetail?.luck
                tvTravelBody.text = horoscopeDetail?.travel
            } else {
                groupContent.visibility = View.GONE
                ivBlur.visibility = View.VISIBLE
            }
            // The card is made visible in both branches, so subscribers and non-subscribers see
            // it.
            clHoroscope.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        binding.apply {
            // With a sign, the fill-details prompt is hidden and only the date chip is styled;
            // without one, the prompt is shown and its button gets a fill plus a 1 dp stroke.
            if (sign != null) {
                clFillBirth.visibility = View.GONE
                tvDate.background = GradientDrawable().apply {
                    setAttributes(requireContext(), R.color.monthly_calendar_card_border, 8f)
                }
            } else {
                clFillBirth.visibility = View.VISIBLE
                tvButtonFillDetails.background = GradientDrawable().apply {
                    setAttributes(
                        requireContext(),
                        R.color.healing_tab_bar_shadow,
                        10f
                    )
                    setStroke(
                        1f.dpToPx(),
                        requireContext().getColorFromRes(R.color.see_all_cards_stroke_color)
                    )
                }
            }
            // Each tap requests share content and observes the LiveData returned for that request.
            shareButton.setOnClickListener {
                var shareContentString: String? = null
                viewModel.getShareContent(
                    LocaleHelper.appLanguageCode,
                    "",
                    "horoscopeToday"
                ).observe(viewLifecycleOwner) {
                    // The shared text is the content followed by a newline and the signature text.
                    shareContentString =
                        it.data.shareContent.content + "\n" + it.data.signatureText

                    // The sign image is turned into a bitmap on Dispatchers.IO, and any failure
                    // there or in sharing is logged instead of being thrown.
                    viewLifeCycleScope().launch(Dispatchers.IO) {
                        runCatching {
                            ViewUtils.toBitmap(ivHoroscopeSign)
                                ?.let { bitmap -> shareContent(bitmap, shareContentString!!) }
                        }.onFailure { throwable -> logError(throwable) }
                    }
                }
            }
        }
    }
}

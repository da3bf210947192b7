/*
 * Builds the settings screen, which shows the profile picture and then either a birth-details
 * prompt or the user's sign card. It also wires rows for reminders, language, share, rate, support
 * email, FAQ and card lists, and shows a count of missing device permissions. onViewCreated
 * registers observers first, then loads the cached user and the country/state lists, then binds
 * views, then counts permissions. The `user` field is read from MemoryCachedPrefHelder or the
 * "AppPref" preferences and is replaced on each userLiveData update;
 * decideBirthDetailOrSignInfoVisibility re-renders from it. Photo uploads go through S3UploadUtil,
 * whose state flow toggles a spinner and reloads the stored picture.
 */
package com.evviren.mooncalendar.app.ui.settings

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.DialogBirthDetailSuccessfulBinding
import com.evviren.mooncalendar.app.databinding.FragmentSettingsBinding
import com.evviren.mooncalendar.app.events.RefreshProfilePictureEvent
import com.evviren.mooncalendar.app.events.SuccessfulPopupEvent
import com.evviren.mooncalendar.app.network.request.BirthDetailsRequest
import com.evviren.mooncalendar.app.network.response.ProfilePictureData
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.network.response.User
import com.evviren.mooncalendar.app.ui.astrology.BirthDetailsFragment
import com.evviren.mooncalendar.app.ui.astrology.HoroscopeViewModel
import com.evviren.mooncalendar.app.ui.calendar.getSignDrawable
import com.evviren.mooncalendar.app.ui.calendar.getSignLocalization
import com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsFragment
import com.evviren.mooncalendar.app.ui.devicepermissions.DismissListener
import com.evviren.mooncalendar.app.ui.reminders.RemindersFragment
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AnimateUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.S3UploadUtil
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getBirthTime
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.openGuidanceAllCardsList
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.toDate
import com.evviren.mooncalendar.app.util.toFormattedString
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>() {

    @Inject
    lateinit var s3UploadUtil: S3UploadUtil

    /**
     * Inflated with no parent and no attach on first access, then the same binding is reused for
     * the life of this fragment object.
     */
    override val binding: FragmentSettingsBinding by lazy {
        DataBindingUtil.inflate<FragmentSettingsBinding>(
            layoutInflater, R.layout.fragment_settings, null, false
        )
    }

    /**
     * Null until getData finds a cached user or userLiveData emits; a null user, or one without a
     * sign, makes the screen show the birth-details prompt instead of the sign card.
     */
    private var user: User? = null

    /**
     * Scoped to the activity, so country and state lists fetched on an earlier visit are still
     * there and getData can skip the request.
     */
    private val viewModel: HoroscopeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers go first so that the countryAndStatesFetched signal caused by getData's
        // request cannot arrive before anyone listens.
        setObservers()
        getData()
        initView()
        checkDevicePermissionRow()
    }

    private fun setObservers() {
        // Each update stores the user before re-rendering, so
        // decideBirthDetailOrSignInfoVisibility reads the new value while loadUserDetails runs
        // separately on the IO dispatcher.
        viewModel.userLiveData.observe(viewLifecycleOwner) {
            user = it
            viewLifeCycleScope().launch(Dispatchers.IO) {
                loadUserDetails(it)
            }
            decideBirthDetailOrSignInfoVisibility()
        }

        // Reached when getData had to request the lists; the birth-detail buttons are wired only
        // now because openBirthDetailFragment hands both lists to BirthDetailsFragment.
        viewModel.countryAndStatesFetched.observe(viewLifecycleOwner) {
            setFillBirthButtonClickListener()
            decideBirthDetailOrSignInfoVisibility()
        }

        // flowOn(Dispatchers.Main) sits below onEach, so these view changes run on the main
        // thread; Failure and Success both reload the picture from preferences, so after a failed
        // upload the previously stored picture comes back.
        s3UploadUtil.uploadState.onEach {
            when (it) {
                is S3UploadUtil.UploadState.Started -> {
                    showLoadingIndicator()
                }

                is S3UploadUtil.UploadState.Failure -> {
                    setProfilePicture()
                    hideLoadingIndicator()
                    LogUtil.logError(it.exception)
                }

                is S3UploadUtil.UploadState.Success -> {
                    setProfilePicture()
                    hideLoadingIndicator()
                }

                S3UploadUtil.UploadState.None -> {}
            }
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())

        // Lets other screens ask this one to reload the photo or show the success popup through
        // FlowEvents.
        FlowEvents.listen<RefreshProfilePictureEvent>().onEach {
            setProfilePicture()
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())

        FlowEvents.listen<SuccessfulPopupEvent>().onEach {
            addSuccessfulPopup()
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
    }

    private fun showLoadingIndicator() {
        binding.ivPhoto.visibility = View.GONE
        binding.loadingIndicator.visibility = View.VISIBLE
    }

    private fun hideLoadingIndicator() {
        binding.ivPhoto.visibility = View.VISIBLE
        binding.loadingIndicator.visibility = View.GONE
    }

    private fun setFillBirthButtonClickListener() {
        with(binding) {
            // throttleFirst(1000) drops repeat taps inside the window after the first, so a quick
            // double tap does not show the dialog twice.
            tvButtonFillBirthDetail.clicks().throttleFirst(1000).onEach {
                openBirthDetailFragment()
            }.launchIn(viewLifeCycleScope())

            clEdit.clicks().throttleFirst(1000).onEach {
                openBirthDetailFragment()
            }.launchIn(viewLifeCycleScope())
        }
    }

    /**
     * Only the photo-edit row passes true; the fill and edit buttons use the default false.
     */
    private fun openBirthDetailFragment(isProfileEdit: Boolean = false) {
        BirthDetailsFragment.newInstance(
            viewModel.countryListData, viewModel.stateListData, true, isProfileEdit
        ).show(parentFragmentManager, "birthDetailsFragment")
    }

    private fun getData() {
        val context = requireContext()
        // Cached value first, shared preferences as fallback
        val userJson = synchronized(MemoryCachedPrefHelder) {
            // containsKey rather than a null check means a key cached with a null value counts as
            // the answer, and preferences are not read.
            if (MemoryCachedPrefHelder.memoryMap.containsKey("user")) {
                MemoryCachedPrefHelder.memoryMap["user"] as String?
            } else {
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                    .getString("user", null)
            }
        }
        // Malformed JSON gives a null user instead of an exception, which leads to the
        // birth-details prompt.
        user = userJson?.let {
            runCatching { Gson().fromJson(it, User::class.java) }.getOrNull()
        }

        // Both lists must be present to bind now; otherwise the request is sent and the
        // countryAndStatesFetched observer finishes the job.
        if (viewModel.countryListData != null && viewModel.stateListData != null) {
            setFillBirthButtonClickListener()
            decideBirthDetailOrSignInfoVisibility()
        } else {
            viewModel.getCountriesAndStates(LocaleHelper.appLanguageCode)
        }
    }

    private fun initView() {
        with(binding) {
            val context = requireContext()
            // The banner stays visible for any user without a yearly subscription.
            setPromoBannerVisibility(context)
            setProfilePicture()
            promoBanner.setOnClickListener {
                openPaywall("Subscription_Through_Settings")
            }

            unlockText.background = GradientDrawable().apply {
                setAttributes(requireContext(), R.color.unlock_lunar_bg_color, 10F)
            }

            // take(1) reacts only to the first subscription change after the view is created;
            // later changes are ignored until the view is built again.
            getSubscriptionStatusChangeEvent().take(1).onEach {
                setPromoBannerVisibility(context)
            }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())

            cardContent.background = GradientDrawable().apply {
                setAttributes(context, R.color.action_bar_menu_bg, 20F)
            }

            // Each card row carries its list index as a string tag, which setCardItemClick parses.
            listOf(tarotCards, runes, crystals).forEach {
                it.setCardItemClick()
            }

            bottomContent.background = GradientDrawable().apply {
                setAttributes(context, R.color.action_bar_menu_bg, 20F)
            }

            userIdContent.setOnClickListener {
                copyUserId(context)
            }

            languageContent.setOnClickListener {
                navigateToAction(R.id.action_open_language)
            }
            userId.setUserIdField()

            checkOtherApps.background =
                GradientDrawable().apply {
                    setAttributes(
                        requireContext(),
                        R.color.guidance_divider,
                        20F
                    )
                    setStroke(
                        2F.dpToPx(),
                        context.getColorFromRes(R.color.see_all_cards_stroke_color)
                    )
                }
            checkOtherApps.setOnClickListener {
                viewLifeCycleScope().launch(Dispatchers.Main) {
                    onCheckOtherAppsClick(context)
                }
            }

            supportAndFaqContent.background = GradientDrawable().apply {
                setAttributes(context, R.color.emoji_card_background, 20F)
            }
            followUsOnInstagram.background = GradientDrawable().apply {
                setAttributes(context, R.color.emoji_card_background, 20F)
            }

            faq.setOnClickListener {
                viewLifeCycleScope().launch(Dispatchers.Main) {
                    onFaqClick(context)
                }
            }
            support.setOnClickListener { sendEmail() }
            followUsOnInstagram.setOnClickListener {
                viewLifeCycleScope().launch(Dispatchers.Main) {
                    onInstagramClick(context)
                }
            }

            version.text = requireContext().getString(
                R.string.settings_version, "5.6", 71
            )

            // Without activated reminders the user goes to the activation screen, with this
            // settings destination passed as "popUpTo"; otherwise the reminders screen opens
            // directly.
            reminders.setOnClickListener {
                if (!AppUtil.isRemindersActivated(context)) {
                    navigateToAction(
                        R.id.action_open_activate_reminders,
                        bundleOf("popUpTo" to R.id.navigation_settings_fragment)
                    )
                } else {
                    RemindersFragment.open(this@SettingsFragment)
                }
            }

            clBirthDetails.background = GradientDrawable().apply {
                setAttributes(context, R.color.bottom_nav_bar_bg, 20F)
            }
            tvButtonFillBirthDetail.background = GradientDrawable().apply {
                setAttributes(context, R.color.healing_tab_bar_shadow, 10F)
                setStroke(1F.dpToPx(), context.getColorFromRes(R.color.see_all_cards_stroke_color))
            }
            clSignInfo.background = GradientDrawable().apply {
                setAttributes(context, R.color.bottom_nav_bar_bg, 20F)
            }
            clShare.background = GradientDrawable().apply {
                setAttributes(context, R.color.bottom_nav_bar_bg, 20F)
            }
            clRate.background = GradientDrawable().apply {
                setAttributes(context, R.color.bottom_nav_bar_bg, 20F)
            }

            clShare.setOnClickListener {
                // Shares only the first content delivered for this click
                var sharedContent: ShareResponse? = null
                val shareResponse =
                    viewModel.getShareContentWithoutId(LocaleHelper.appLanguageCode, "share")
                shareResponse.observe(viewLifecycleOwner) {
                    if (sharedContent == null) {
                        sharedContent = it
                        shareContent(it, this@SettingsFragment, context)
                    }
                }
            }

            clRate.setOnClickListener {
                viewLifeCycleScope().launch(Dispatchers.Main) {
                    onRateClick(context)
                }
            }

            // Opens the same birth-details dialog in profile-edit mode.
            clEditPhoto.clicks().throttleFirst(1000).onEach {
                openBirthDetailFragment(true)
            }.launchIn(viewLifeCycleScope())

            // First render uses the user read in getData; observers render again when fresher data
            // arrives.
            decideBirthDetailOrSignInfoVisibility()

            // The recount on close hides the row once every counted permission has been granted.
            llDevicePermissions.setOnClickListener {
                DevicePermissionsFragment(object : DismissListener {
                    override fun onClose() {
                        checkDevicePermissionRow()
                    }
                }).show(childFragmentManager, "DevicePermissionsFragment")
            }

            // Requests not marked isFromSettings are ignored. flowOn(Dispatchers.IO) sits below
            // onEach, so the bitmap decode in startImageUpload and the update call both run on the
            // IO dispatcher. The upload starts before the details update.
            FlowEvents.listen<BirthDetailsRequest>().onEach {
                if (it.isFromSettings) {
                    startImageUpload(it.profilePhotoUri)
                    viewModel.updateBirthDetails(it)
                }
            }.flowOn(Dispatchers.IO).launchIn(viewLifeCycleScope())
        }
    }

    fun checkDevicePermissionRow() {
        with(binding) {
            // Ranges from 0 to 2, adding one for disabled notifications and one for a camera
            // permission that is not granted. For example, notifications on and camera denied
            // gives 1, so the row is shown with "1".
            val permissionDeniedCount = (if (NotificationManagerCompat.from(requireContext())
                    .areNotificationsEnabled()
            ) 0 else 1) + if (hasPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                )
            ) 0 else 1

            // The badge background is only set when something is missing; at zero the whole row is
            // hidden anyway.
            if (permissionDeniedCount != 0) {
                tvPermissionCount.background = GradientDrawable().apply {
                    setAttributes(
                        requireContext(),
                        R.color.birth_detail_remove,
                        10F
                    )
                }
            }

            llDevicePermissions.visibility =
                if (permissionDeniedCount != 0) View.VISIBLE else View.GONE

            tvPermissionCount.text = "$permissionDeniedCount"
        }
    }

    /**
     * True only when the permission is granted right now; denied and not-yet-asked both count as
     * missing.
     */
    private fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun setProfilePicture() {
        // The flow builder reads and parses the JSON on the IO dispatcher, and Glide is called on
        // the main one. A missing or unparsable record passes a null URL, so the placeholder
        // drawable stays.
        flow {
            val context = requireContext()
            // Cached value first, shared preferences as fallback
            val profilePictureJson = synchronized(MemoryCachedPrefHelder) {
                if (MemoryCachedPrefHelder.memoryMap.containsKey("profilePicture")) {
                    MemoryCachedPrefHelder.memoryMap["profilePicture"] as String?
                } else {
                    context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                        .getString("profilePicture", null)
                }
            }
            val profilePicture = profilePictureJson?.let {
                kotlin.runCatching {
                    Gson().fromJson(
                        it,
                        ProfilePictureData::class.java
                    )
                }.getOrNull()
            }
            emit(profilePicture)
        }.flowOn(Dispatchers.IO).onEach {
            // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, so
            // later reloads after upload events can be served from cache.
            Glide.with(binding.ivPhoto).load(it?.profilePictureUrl)
                .placeholder(R.drawable.pp_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivPhoto)
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
    }

    private fun startImageUpload(imageUri: Uri?) {
        // A null URI, or a bitmap that cannot be decoded, skips the upload, so no Started state is
        // emitted and the spinner is never shown.
        imageUri?.let {
            FileExtensions.toBitmap(it, requireContext())?.let { bitmap ->
                s3UploadUtil.uploadImage(bitmap, "")
            }
        }
    }

    private fun decideBirthDetailOrSignInfoVisibility() {
        // Also reloads the picture, so every user update or list arrival refreshes the photo as
        // well.
        setProfilePicture()
        with(binding) {
            // A user with a sign gets the sign card; a null user or a null sign gets the
            // birth-details prompt.
            if (user?.sign != null) {
                user?.run {
                    toggleBirthDetailAndSignInfoVisibility(false)
                    ivSign.setImageResource(getSignDrawable(sign!!, true))

                    // The sign name stays empty when no localization entry matches the sign, and
                    // the country is null until the lists are loaded or when no country matches.
                    val signCompatibilityData = getSignLocalization()
                    tvUserName.text = name
                    tvSignName.text =
                        signCompatibilityData.firstOrNull { it.sign == sign }?.localizedSign
                            ?.let { getString(it) }

                    val country =
                        viewModel.countryListData?.countries?.firstOrNull { it.country == birthCountry }?.translatedName

                    tvUserDetail.text = getString(
                        R.string.sign_user_details,
                        birthDate?.toDate()?.toFormattedString("dd MMMM yyyy"),
                        getBirthTime(requireContext()),
                        country,
                        birthCity
                    )
                    // Editing is offered only while lastProfileInfoEditDate is null, so the button
                    // disappears once an edit date is recorded.
                    clEdit.visibility =
                        if (lastProfileInfoEditDate == null) View.VISIBLE else View.GONE
                }
            } else {
                toggleBirthDetailAndSignInfoVisibility(true)
            }
        }
    }

    /**
     * Keeps exactly one of the two cards visible at any time.
     */
    private fun toggleBirthDetailAndSignInfoVisibility(isBirthDetailVisible: Boolean) {
        with(binding) {
            if (isBirthDetailVisible) {
                clBirthDetails.visibility = View.VISIBLE
                clSignInfo.visibility = View.GONE
            } else {
                clBirthDetails.visibility = View.GONE
                clSignInfo.visibility = View.VISIBLE
            }
        }
    }

    private fun AppCompatTextView.setUserIdField() {
        // Uses the first ID only; on error the failure is logged, the flow ends, and the field
        // keeps its previous text.
        AppUtil.getUserId(context).take(1).catch {
            LogUtil.logError(it)
        }.flowOn(Dispatchers.IO).onEach {
            text = it
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
    }

    private fun copyUserId(context: Context) {
        // Reads the ID once per tap, puts it on the clipboard as plain text labelled "userId",
        // then confirms with a short toast.
        AppUtil.getUserId(requireContext()).take(1).onEach {
            val clipboard = requireContext().getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            val clip = ClipData.newPlainText("userId", it)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                context, getString(R.string.settings_copied), Toast.LENGTH_SHORT
            ).show()
        }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
    }

    private fun AppCompatTextView.setCardItemClick() {
        // A tag that is not a String or not numeric throws inside runCatching and is only logged,
        // so nothing opens; a tag of "2" opens list 2.
        clicks().throttleFirst(1000).onEach {
            runCatching {
                this@SettingsFragment.openGuidanceAllCardsList((this.tag as String).toInt())
            }.getOrElse { LogUtil.logError(it) }
        }.launchIn(viewLifeCycleScope())
    }

    private fun setPromoBannerVisibility(context: Context) {
        binding.promoBanner.visibility =
            if (!AppUtil.hasYearlySub(context)) View.VISIBLE else View.GONE
    }

    private fun sendEmail() {
        // When getEmailData fails and returns null, the tap does nothing apart from the logged
        // error.
        AppUtil.getUserId(requireContext()).take(1).onEach {
            getEmailData(it)?.let { uri -> AndroidUtil.sendEmailAction(requireContext(), address = "help@support.example", uri) }
        }.launchIn(viewLifeCycleScope())
    }

    /**
     * Subject and body are each passed through Uri.encode, so spaces and the newline-separated
     * lines for user ID, manufacturer-model, Android release and app version survive as percent
     * escapes in the mailto URI. Any failure is logged and gives null.
     */
    private suspend fun getEmailData(userId: String): Uri? = runCatching {
        Uri.parse("mailto:" + Uri.encode("help@support.example") + "?subject=" + Uri.encode("App Support Request") + "&body=" + Uri.encode(
            "Please, do not change the information below\n" + "ID: " + userId + "\n" + "Device: " + Build.MANUFACTURER + "-" + Build.MODEL + "\n" + "Android Version: " + Build.VERSION.RELEASE + "\n" + "App Version: 5.6" + "\n"
        ))
    }.onFailure {
        LogUtil.logError(it)
    }.getOrNull()

    private fun addSuccessfulPopup() {
        // A new popup view is inflated for each event and attached to clRoot, with its animation
        // run in the view lifecycle scope.
        AnimateUtil.showPopup(
            DialogBirthDetailSuccessfulBinding.inflate(layoutInflater).root,
            binding.clRoot,
            80F,
            viewLifeCycleScope()
        )
    }

    private fun getNavigationIdByType(type: Int) = when (type) {
        0 -> R.id.navigation_healing
        1 -> R.id.navigation_knowledge
        2 -> R.id.navigation_healing
        else -> R.id.navigation_calendar
    }

    override fun isFullPage(): Boolean = true

    override fun getScreenName(): String {
        return "SettingsFragment"
    }

    companion object {
        private const val USER_ID = "userId"
    }
}

/*
 * Base class for data-bound fragments. It inflates the layout binding once and reuses it when the
 * view is recreated, binds the activity-scoped NavigationViewModel and the view lifecycle owner,
 * and calls the subclass's initView only on the first inflation. Several pipelines filter the
 * FlowEvents.publisherGetter stream by event type, often resolve the user id through
 * AppUtil.getUserId, and then call the shared view model or update the toolbar. The remaining
 * methods are analytics-tagged navigation helpers and a share flow that chains upload, short link
 * and share intent.
 */
package com.evviren.mooncalendar.app.base

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.BadgeCountEvent
import com.evviren.mooncalendar.app.events.OnAppBackgroundedEvent
import com.evviren.mooncalendar.app.events.OnSubscriptionStatusChangedEvent
import com.evviren.mooncalendar.app.events.ProfilePhotoChangedEvent
import com.evviren.mooncalendar.app.firebase.AnalyticsManager
import com.evviren.mooncalendar.app.main.NavigationViewModel
import com.evviren.mooncalendar.app.network.response.ProfilePictureData
import com.evviren.mooncalendar.app.ui.custom.LoadingProgressView
import com.evviren.mooncalendar.app.ui.custom.MoonCalendarToolbar
import com.evviren.mooncalendar.app.ui.reminders.RemindersFragment
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.FirebaseDynamicLinksUtil
import com.evviren.mooncalendar.app.util.LogUtil
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.S3UploadUtil
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.sendScreenViewEvent
import com.evviren.mooncalendar.app.util.viewLifeCycleScope

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transform

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    abstract fun getLayoutResId(): Int

    /**
     * Keeps its value across onCreateView calls, so a recreated view reuses the same binding
     * rather than inflating again; only this class can assign it.
     */
    lateinit var binding: T
        private set

    abstract fun initView()

    @Inject
    lateinit var analyticsManager : Lazy<AnalyticsManager>

    @Inject
    lateinit var s3UploadUtil: S3UploadUtil

    /**
     * Created by initProgressBar the first time progress state is observed, then only shown or
     * hidden.
     */
    private var loadingProgressView: LoadingProgressView? = null
    /**
     * Set to true on each OnAppBackgroundedEvent; nothing in this class sets it back to false.
     */
    var needDataRefresh : Boolean = false


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // If the binding already exists, for example when returning from the back stack, only the
        // lifecycle owner and variable are rebound and initView is skipped, so subclass setup runs
        // once per binding.
        if (this::binding.isInitialized) {
            setLifeCycleAndVariable()
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
            setLifeCycleAndVariable()
            initView()
        }

        // Runs on every onCreateView, so each view creation launches a new badge-count collector.
        listenObserver()

        return binding.root
    }
    /**
     * Subclasses return a name to have a screen view sent on every onResume; the default null
     * sends nothing.
     */
    open fun getScreenName(): String? = null
    override fun onResume() {
        super.onResume()
        getScreenName()?.let {
            sendScreenViewEvent(it)
        }

    }

    /**
     * Activity-scoped, so every fragment in the same activity shares this instance.
     */
    val sharedViewModel: NavigationViewModel by activityViewModels()
    /**
     * Only the first user id is used (take(1)). Because flowOn(IO) sits below onEach, the
     * subscription and country-code reads also run on the IO dispatcher.
     */
    fun sendContentConsumption(type: String, contentId: String? = null , isToday: Boolean?=null){
        analyticsManager.get().trackEvent("ac_content_engage")
        AppUtil.getUserId(requireContext())
            .take(1)
            .onEach {
                val hasYearlySub = AppUtil.hasYearlySub(requireContext())
                val countryCode = DeviceUtil.getCountryCode(requireContext())
                sharedViewModel.sendContentConsumption(it, contentId, type, hasYearlySub, countryCode, isToday)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())

    }

    /**
     * Launched in lifecycleScope rather than the view scope, so the flag is still set while the
     * fragment has no view. Each call adds another collector.
     */
    fun observeOnAppBackgroundedEvent(){
        FlowEvents.publisherGetter
            .transform {
                if(it is OnAppBackgroundedEvent) emit(it)
            }
            .onEach {
                needDataRefresh = true
            }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)
    }



    private fun setLifeCycleAndVariable() {
        // Binds the shared view model to the layout variable with id 12; setVariable has no effect
        // for layouts that do not declare that variable.
        binding.setVariable(12, sharedViewModel)
        // Uses the view's lifecycle, not the fragment's, so LiveData-driven bindings stop with the
        // current view.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    fun observeProgress(container: ViewGroup, vm: BaseViewModel) {
        // The overlay is created on the first emission even when that emission is false; after
        // that, true shows it and false or null hides it.
        vm.showProgressBar.observe(viewLifecycleOwner) { showProgressBar ->
            // if progress is not initialised, initialise it
            if (loadingProgressView == null) {
                initProgressBar(container)
            }

            loadingProgressView?.let {
                // show loading progress or hide it
                it.visibility = if (showProgressBar == true) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Added to the caller's container at full width and height, after the existing children.
     */
    private fun initProgressBar(container: ViewGroup) {
        // Initialising the loading progress view.
        loadingProgressView =
            LoadingProgressView(requireContext())
        // Initialising view parameters.
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Adding the view with the parameters.
        container.addView(loadingProgressView, params)
    }

    fun setPermissionBadge(toolbar: MoonCalendarToolbar) {
        toolbar.checkDevicePermissionRow()
    }

    /**
     * The badge is requested again for every user id the flow emits, because there is no take(1).
     * Menu type 0 opens settings, and other types are ignored.
     */
    fun setToolbarListener(toolbar: MoonCalendarToolbar) {
        toolbar.checkDevicePermissionRow()
        sharedViewModel.badgeCountLiveData.observe(viewLifecycleOwner) { badgeCount ->
            toolbar.setBadgeCount(badgeCount)
        }
        AppUtil.getUserId(requireContext()).onEach {
            sharedViewModel.getNotificationBadge(it)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
        toolbar.setMenuItemClickListener(object : MoonCalendarToolbar.MenuItemClickListener {
            override fun onMenuClicked(menuType: Int) {
                when (menuType) {
                    // settings button
                    0 -> {
                        openSettingsPage()
                    }
                }
            }
        })
    }

    protected fun openMonthlyFragment() {
        analyticsManager.get()
            .trackEvent("ac_click", mapOf("name" to "monthly"))
        navigateToAction(R.id.action_open_monthly_fragment)
    }

    /**
     * Opens reminders directly if they are already activated; otherwise it navigates to the
     * activation screen with a popUpTo argument naming the main fragment.
     */
    private fun openRemindersFragment() {
        analyticsManager.get()
            .trackEvent("ac_click", mapOf("name" to "reminders"))
        if (AppUtil.isRemindersActivated(requireContext())) {
            RemindersFragment.open(this)
        } else {
            navigateToAction(
                R.id.action_open_activate_reminders,
                bundleOf("popUpTo" to R.id.navigation_main_fragment)
            )
        }
    }

    /**
     * Refreshes the toolbar photo whenever a ProfilePhotoChangedEvent is published.
     */
    fun observeSettingsBadgeChangeEvent() {
        FlowEvents.publisherGetter
            .transform {
                if (it is ProfilePhotoChangedEvent) emit(it)
            }
            .onEach {
                refreshProfilePhoto()
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
    }

    /**
     * Expects the layout to contain a MoonCalendarToolbar with id toolBar.
     */
    private fun refreshProfilePhoto() {
        val toolbar =
            binding.root.findViewById<MoonCalendarToolbar>(R.id.toolBar)
        // The lock on MemoryCachedPrefHelder guards the memory map read. A key that is present
        // with a null value yields null and does not fall back to preferences. JSON that fails to
        // parse also yields null, and the toolbar then receives a null URL.
        flow<ProfilePictureData?> {
            val context = requireContext()
            // cached value first, stored preference otherwise
            val profilePicture = synchronized(MemoryCachedPrefHelder) {
                if (MemoryCachedPrefHelder.memoryMap.containsKey("profilePicture")) {
                    MemoryCachedPrefHelder.memoryMap["profilePicture"] as String?
                } else {
                    context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                        .getString("profilePicture", null)
                }
            }
            emit(
                profilePicture?.run {
                    try {
                        Gson().fromJson(this, ProfilePictureData::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                }
            )
        }
            .flowOn(Dispatchers.IO)
            .onEach { profilePictureData ->
                toolbar.changeProfilePhoto(profilePictureData?.profilePictureUrl)
            }.flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    private fun openSettingsPage() {
        analyticsManager.get()
            .trackEvent("ac_click", mapOf("name" to "settings"))
        navigateToAction(R.id.action_open_settings)

    }


    /**
     * Returns a cold filtered flow; nothing is collected until the caller launches it.
     */
    fun getSubscriptionStatusChangeEvent(): Flow<OnSubscriptionStatusChangedEvent> = FlowEvents.publisherGetter
        .transform {
            if (it is OnSubscriptionStatusChangedEvent) emit(it)
        }

    fun openPaywall(buttonEvent: String) {
        analyticsManager.get().trackEvent("page_view_paywall",  mapOf("source" to "in_content"))
        navigateToAction(R.id.action_paywall_madduck)
    }

    /**
     * flatMapConcat handles events one at a time: each BadgeCountEvent subscribes to the user-id
     * flow, and the next event is processed only after that flow completes.
     */
    private fun listenObserver() {
        FlowEvents.publisherGetter
            .transform {
                if (it is BadgeCountEvent) emit(it)
            }
            .flatMapConcat {
                AppUtil.getUserId(requireContext())
            }.onEach {
                sharedViewModel.getNotificationBadge(it)
            }.flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
    }

    /**
     * The process emits Started, compresses the bitmap to a file, builds the CDN url, requests an
     * S3 token, writes the bitmap to a temp share file, shortens the url, and opens the share
     * sheet.
     */
    fun shareContent(bitMap: Bitmap, text: String) {

        var url = ""
        var fileName: String? = null
        AppUtil.getUserId(requireContext())
            .take(1)
            .onEach { userId ->
                s3UploadUtil.uploadState.emit(S3UploadUtil.UploadState.Started(true))
                // A file named a.jpg gives cdnLink + "screenShots/a.jpg?width=600". If compression
                // returns null, url stays empty and nothing is shared.
                s3UploadUtil.compressBitmapAndCreateDummyFile(bitMap)?.let { file ->
                    fileName = file.name
                    url = requireContext().getString(R.string.cdnLink) + "screenShots/" + fileName + "?width=600"
                    s3UploadUtil.getS3Token(userId, file, "screenshot")
                }
                val shareImageFile =
                    FileExtensions.getShareImageTempFile(requireContext())
                // The share sheet is reached only if a compressed file gave a url and the bitmap
                // is written to the temp file.
                if (url.isNotEmpty() && FileExtensions.writeBitmap(shareImageFile, bitMap)) {
                    // Rebuilding only converts the url string into a Uri for the link helper.
                    val builder = Uri.parse(url).buildUpon()
                    builder.build().run {
                        // Errors from link creation are logged and swallowed, so on failure the
                        // flow ends without opening a share sheet.
                        FirebaseDynamicLinksUtil.getShortLinkByFlow(
                            requireContext(),
                            this,
                            url
                        )
                            .catch { exception ->
                                LogUtil.logError(exception)
                            }
                            .flowOn(Dispatchers.IO)
                    }.onEach {
                        // This runs on the main thread because of the flowOn(Dispatchers.Main)
                        // that follows it. The share text is combined with the short link's string
                        // form.
                        requireContext().startActivity(
                            AndroidUtil.getShareIntent(
                                requireContext(),
                                text,
                                it.toString()
                            )
                        )
                    }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
                }
            }.flowOn(Dispatchers.Main).launchIn(viewLifeCycleScope())
    }
    }

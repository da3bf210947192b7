/*
 * Base class for bottom sheet dialog fragments whose subclasses supply a data-binding object. The
 * sheet is set up across three hooks. `onCreate` may apply a full-screen theme. `onCreateView`
 * returns the binding root. `onCreateDialog` expands the sheet once it is shown. Subclasses change
 * this by overriding `isFullPage`, `isDraggable` and `getScreenName`. The class also offers
 * helpers for a progress overlay, toasts, filtered app events, paywall navigation, background
 * bitmap writes and content analytics.
 */
package com.evviren.mooncalendar.app.base

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.events.AppEvent
import com.evviren.mooncalendar.app.events.OnSubscriptionStatusChangedEvent
import com.evviren.mooncalendar.app.firebase.AnalyticsManager
import com.evviren.mooncalendar.app.main.NavigationViewModel
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.ui.custom.LoadingProgressView
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.DeviceUtil
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.sendScreenViewEvent
import com.evviren.mooncalendar.app.util.viewLifeCycleScope

import dagger.Lazy

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding> : BottomSheetDialogFragment() {
    /**
     * This is read in `onCreateView`, so it must already be usable then; its root becomes the
     * fragment's view.
     */
    abstract val binding: T
    /**
     * Scoped to the host activity, so fragments in the same activity share one instance.
     */
    private val viewModel: NavigationViewModel by activityViewModels()

    @Inject
    lateinit var analyticsManager: Lazy<AnalyticsManager>
    /**
     * Returning null means `onResume` sends no screen view event.
     */
    open fun getScreenName(): String? = null

    open fun isDraggable() = true
    open fun isFullPage() = false
    private lateinit var loadingProgressView: LoadingProgressView



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here because `onCreate` runs before `onCreateDialog` builds the
        // dialog that uses it.
        if (isFullPage()) {
            setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root

    }
   override  fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet container is looked up in the show listener, after the dialog's content has
        // been laid out.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // The `!!` throws if the dialog has no `design_bottom_sheet` view.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Without full page mode the sheet keeps its layout height and is only expanded.
        if (isFullPage()) {
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
        }

        // With `skipCollapsed` set, dragging the sheet down hides it instead of stopping at the
        // collapsed height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = isDraggable()
    }

    override fun onResume() {
        super.onResume()
        getScreenName()?.let { sendScreenViewEvent(it) }
    }

    fun observeProgress(vm: BaseViewModel) {
        vm.showProgressBar.observe(viewLifecycleOwner) {
            // Both null and false hide the overlay. The first emission creates the overlay and
            // adds it to the layout.
            getProgressBarLayout().visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    fun showErrorMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }


    fun getSubscriptionStatusChangeEvent(): Flow<OnSubscriptionStatusChangedEvent> {
        // Keeps only subscription status events from the shared event stream and passes each one
        // on. Every other `AppEvent` is dropped.
        return FlowEvents.publisherGetter.transform<AppEvent, OnSubscriptionStatusChangedEvent> {
            if (it is OnSubscriptionStatusChangedEvent) emit(it)
        }
    }

    private fun getProgressBarLayout(): LoadingProgressView {
        // The overlay is created once per fragment instance and added as a full-size child of the
        // binding root. The cast throws if that root is not a `ViewGroup`.
        if (!::loadingProgressView.isInitialized) {
            val param: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            loadingProgressView = LoadingProgressView(requireContext())
            (binding.root as ViewGroup).addView(loadingProgressView, param)
        }
        return loadingProgressView
    }

    fun openPaywall(buttonEvent: String) {
        navigateToAction(R.id.action_paywall_madduck)
    }


    fun writeBackgroundToFile(resource: Bitmap, bgFile: File) {
        // The bitmap is written on the IO dispatcher, and the caller gets no result or completion
        // signal.
        viewLifeCycleScope().launch(Dispatchers.IO) {
            FileExtensions.writeBitmap(bgFile, resource)
        }
    }


    fun sendContentConsumption(type: String, contentId: String? = null, isToday: Boolean? = null) {
        // The analytics event is sent at once, before the user id is known.
        analyticsManager.get().trackEvent("ac_content_engage")
        // `take(1)` uses only the first user id emitted. Because `flowOn` comes after `onEach`,
        // the view model call also runs on IO. Collection is launched in the view lifecycle scope.
        AppUtil.getUserId(requireContext()).take(1).onEach {
            viewModel.sendContentConsumption(
                it,
                contentId,
                type,
                AppUtil.hasYearlySub(requireContext()),
                DeviceUtil.getCountryCode(requireContext()),
                isToday
            )

        }.flowOn(Dispatchers.IO).launchIn(viewLifeCycleScope())
    }

}

/*
 * Shows a full-page dialog listing whichever of the camera and notification permissions is still
 * off, and lets the user enable each one through the system prompt or a settings screen. onResume
 * re-reads both states and hides the rows already enabled. A grant from the permission launcher
 * does the same, and also sends the current states with the user id to the view model. The lazy
 * binding is first built in onCreateView, where initView and setOnClickListeners run before the
 * superclass returns its view. Closing always goes through the shared listener.
 */
package com.evviren.mooncalendar.app.ui.devicepermissions

import android.Manifest
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.FragmentDevicePermissionsBinding
import com.evviren.mooncalendar.app.util.AndroidUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.NotificationUtil
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.hasPermission
import com.evviren.mooncalendar.app.util.openApplicationSettings
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DevicePermissionsFragment(private val listener: DismissListener) :
    Hilt_DevicePermissionsFragment<FragmentDevicePermissionsBinding>() {
    /**
     * Inflated with no parent and not attached. The lazy delegate creates it on first access,
     * which is initView inside onCreateView.
     */
    override val binding by lazy {
        DataBindingUtil.inflate<FragmentDevicePermissionsBinding>(
            layoutInflater,
            R.layout.fragment_device_permissions,
            null,
            false
        )
    }

    override fun isFullPage() = true

    private val viewModel by viewModels<DevicePermissionsViewModel>()

    /**
     * Registered as a field, because the Activity Result API needs registration before the
     * fragment is created. One launcher serves both the camera and the notification requests. A
     * denial changes nothing on screen.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            decidePermissionVisibility(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        initView()
        setOnClickListeners()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        decidePermissionVisibility()
    }

    /**
     * The listener is told before the superclass handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener.onClose()
        super.onDismiss(dialog)
    }

    /**
     * This method is used to check enabled status of permissions & make visibility of those "gone" if enabled
     * and handle visibility of other views accordingly.
     * When [updatePermissions] is true, the current permission states are also sent for the user.
     */
    private fun decidePermissionVisibility(updatePermissions: Boolean = false) {
        val context = requireContext()
        // Reads the app-level notification switch, not the POST_NOTIFICATIONS grant itself, so a
        // user who blocked notifications in settings still sees the row.
        val isNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val isCameraEnabled = hasPermission(context, Manifest.permission.CAMERA)

        // Only the launcher's grant path passes true; onResume only refreshes the rows. Each user
        // id emitted by the flow triggers one update, with photo always true. flowOn moves
        // getUserId and this onEach onto IO.
        if (updatePermissions) {
            AppUtil.getUserId(context).onEach {
                viewModel.updateDevicePermissions(
                    it,
                    isCameraEnabled,
                    isNotificationEnabled,
                    photo = true
                )
            }.flowOn(Dispatchers.IO).launchIn(viewLifeCycleScope())
        }

        // Example: with camera granted and notifications off, the camera row and its footer are
        // gone, and the notification row and its footer are visible.
        binding.apply {
            if (isCameraEnabled) {
                clCamera.visibility = View.GONE
                tvCameraFooter.visibility = View.GONE
            } else {
                clCamera.visibility = View.VISIBLE
                tvCameraFooter.visibility = View.VISIBLE
            }

            if (isNotificationEnabled) {
                clNotification.visibility = View.GONE
                tvNotificationFooter.visibility = View.GONE
            } else {
                clNotification.visibility = View.VISIBLE
                tvNotificationFooter.visibility = View.VISIBLE
            }
        }
    }

    private fun initView() {
        val context = requireContext()
        binding.apply {
            // Each view gets its own GradientDrawable instance, so the three backgrounds share no
            // drawable state.
            clCamera.background = GradientDrawable().apply {
                setAttributes(context, R.color.bottom_nav_bar_bg, 20f)
            }

            clNotification.background = GradientDrawable().apply {
                setAttributes(context, R.color.bottom_nav_bar_bg, 20f)
            }

            tvSave.background = GradientDrawable().apply {
                setAttributes(context, R.color.device_permission_save_color, 20f)
            }
        }
    }

    private fun setOnClickListeners() {
        val context = requireContext()
        binding.apply {
            // throttleFirst(1000L) keeps the first tap of each window, so rapid taps don't stack
            // permission requests.
            clCamera.clicks().throttleFirst(1000L).onEach {
                // The rationale flag is false before the first request and after a permanent
                // denial, which launches the system prompt. After a single denial it is true, and
                // app settings open instead.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                else
                    openApplicationSettings(context, viewLifeCycleScope())
            }.launchIn(viewLifeCycleScope())

            clNotification.clicks().throttleFirst(1000L).onEach {
                // When AndroidUtil.isLeastTiramisu is false, the notification settings screen
                // always opens. Otherwise settings open only after an earlier denial, and the
                // runtime prompt is used first.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) || !AndroidUtil.isLeastTiramisu
                )
                    NotificationUtil.openNotificationSettings(context)
                else
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

            }.launchIn(viewLifeCycleScope())

            // Save sends no permission states; it only notifies the listener and dismisses.
            tvSave.clicks().throttleFirst(1000L).onEach {
                listener.onClose()
                dismiss()
            }.launchIn(viewLifeCycleScope())
        }
    }

    companion object {
        const val TAG = "DevicePermissionsFragment"
    }
}

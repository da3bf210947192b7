/*
 * Shows a custom dialog asking the user to grant camera permission and, if they pick settings,
 * opens this app's system details page where permissions can be changed. A failure to start that
 * page is caught and logged on the IO dispatcher of the caller's coroutine scope. hasPermission
 * reports whether a runtime permission is currently granted.
 */
package com.evviren.mooncalendar.app.util

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.evviren.mooncalendar.app.databinding.CustomCameraPermissionDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

 fun showCameraPermissionPopup(
        context: Context,
        coroutineScope: CoroutineScope,
    ) {
        val dialogView =
            CustomCameraPermissionDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(dialogView.root).create()
        dialogView.tvNotNow.setOnClickListener {
            dialog.dismiss()
        }
        dialogView.tvSettings.setOnClickListener {
            // The settings activity is started before the dialog is dismissed, so both buttons
            // close the dialog.
            openApplicationSettings(context, coroutineScope)
            dialog.dismiss()
        }
        dialog.show()
    }

    fun openApplicationSettings(context: Context,coroutineScope: CoroutineScope) {
        // Any exception from startActivity is caught here and only logged, so the caller is never
        // interrupted by it.
        kotlin.runCatching {
            context.startActivity(
                Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package URI points the details screen at this app rather than at the
                    // general settings list.
                    data = Uri.fromParts("package", context.packageName, null)
                }
            )
        }.onFailure {
            coroutineScope.launch(Dispatchers.IO) {
                LogUtil.logError(it)
            }
        }
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

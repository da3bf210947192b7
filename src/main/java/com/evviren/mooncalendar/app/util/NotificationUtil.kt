/*
 * Stores one notification channel id per feature type through MemoryCachedPrefHelder, under
 * "<type>_channelId". Maps the category strings guidance, healing, knowledge and sleep to channel
 * names, navigation menu ids, menu types and default reminder times. Also drives the notification
 * permission prompt: it asks the system, or shows a custom dialog that can open the app's
 * notification settings, or shows nothing. In each of these cases onDismiss is called. Each
 * mapping has a fallback branch for unknown categories.
 */
package com.evviren.mooncalendar.app.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.CustomAlertPermissionDialogBinding
import java.util.UUID

object NotificationUtil {

    private const val CHANNEL_ID_KEY_SUFFIX = "_channelId"
    /**
     * Request code passed to requestPermissions; the activity's onRequestPermissionsResult
     * receives it with the answer.
     */
    private const val PERMISSION_REQ_CODE = 1443

    const val NOTIFICATION_SOUND_URL =
        "https://media.cdn.example/push_notification_1.mp3"

    const val NOTIFICATION_CATEGORY = "category"

    val featureChannelTypes = listOf("guidance", "healing", "knowledge", "sleep")

    /**
     * With nothing stored, the type itself is the id: "sleep" reads the key "sleep_channelId" and
     * falls back to "sleep".
     */
    fun getChannelIdFromPref(context: Context, type: String) =
        MemoryCachedPrefHelder.getString(context, "${type}${CHANNEL_ID_KEY_SUFFIX}", type)

    fun setChannelIdToPref(context: Context, type: String, channelId: String) =
        MemoryCachedPrefHelder.setString(context, "${type}${CHANNEL_ID_KEY_SUFFIX}", channelId)

    /**
     * Returns a new id on every call, the type followed by a random UUID, so the id must be saved
     * with setChannelIdToPref to be found again.
     */
    fun generateChannelId(type: String): String = "$type${UUID.randomUUID()}"

    fun getChannelNameRes(type: String) = when (type) {
        "guidance" -> R.string.daily_guidance
        "healing" -> R.string.title_healing
        "sleep" -> R.string.title_sleep
        "knowledge" -> R.string.title_knowledge
        else -> R.string.channel_default
    }

    fun getMenuIdFromCategory(category: String): Int {
        return when (category) {
            "guidance" -> R.id.navigation_practice
            "healing", "sleep" -> R.id.navigation_healing
            "knowledge" -> R.id.navigation_knowledge
            else -> R.id.navigation_calendar
        }
    }

    /**
     * "guidance", "knowledge" and any other category give 1.
     */
    fun getMenuTypeFromCategory(category: String): Int {
        return when (category) {
            "healing" -> 0
            "sleep" -> 2
            else -> 1
        }
    }

    fun areNotificationsEnabled(context: Context) =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * The value 23 for sleep and the fallback shows hours are on a 24-hour clock, so unknown types
     * get 23:30 like sleep.
     */
    fun getDefaultRemindTime(type: String): NotificationTimeModel {
        return when (type) {
            "guidance" -> {
                NotificationTimeModel(8, 30)
            }

            "sleep" -> {
                NotificationTimeModel(23, 30)
            }

            "healing" -> {
                NotificationTimeModel(14, 30)
            }

            "knowledge" -> {
                NotificationTimeModel(18, 30)
            }

            else -> NotificationTimeModel(23, 30)
        }
    }

    fun checkAndShowNotificationPermission(
        activity: Activity,
        onDismiss: () -> Unit
    ) {
        if (!areNotificationsEnabled(activity)) {
            // The rationale flag is false on a first request and after the user blocks further
            // prompts, so those cases get the custom dialog instead of the system request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQ_CODE
                )
                // Called right after the request, without waiting for the user's answer.
                onDismiss.invoke()
            } else {
                showCustomNotificationPopup(activity, onDismiss)
            }
        } else {
            onDismiss.invoke()
        }
    }

    private fun showCustomNotificationPopup(
        activity: Activity,
        onDismiss: () -> Unit
    ) {
        val layoutBinding = CustomAlertPermissionDialogBinding.inflate(LayoutInflater.from(activity))
        val dialog = AlertDialog.Builder(activity)
            .setView(layoutBinding.root)
            .create()
        layoutBinding.tvNotNow.setOnClickListener {
            dialog.dismiss()
        }
        layoutBinding.tvSettings.setOnClickListener {
            openNotificationSettings(activity)
            dialog.dismiss()
        }
        // dismiss() in both button handlers fires this listener, so every way of closing the
        // dialog invokes onDismiss once.
        dialog.setOnDismissListener {
            onDismiss.invoke()
        }
        dialog.show()
    }

    fun openNotificationSettings(context: Context) {
        // The channel-settings action is replaced on the next line, so the intent opens the
        // app-level notification settings for this package.
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // Needed because context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    }

    /**
     * Returns false when the flag was never stored.
     */
    fun getNotificationPermissionAsked(context: Context): Boolean {
        return MemoryCachedPrefHelder.getBoolean(
            context = context,
            MemoryCachedPrefHelder.NOTIFICATION_PERMISSION_ASKED,
            false
        )
    }

    fun setNotificationPermissionAsked(context: Context, pref: Boolean) {
        MemoryCachedPrefHelder.setBoolean(
            context = context,
            MemoryCachedPrefHelder.NOTIFICATION_PERMISSION_ASKED,
            pref
        )
    }
}

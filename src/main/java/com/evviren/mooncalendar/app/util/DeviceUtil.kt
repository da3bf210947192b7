/*
 * Reads device properties: a cached Android ID, the raw time zone offset, and a country code that
 * prefers the mobile network over the locale. It also opens this app's system notification
 * settings when some activity can handle the request.
 */
package com.evviren.mooncalendar.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DeviceUtil {
    private var deviceId: String? = null

    /**
     * The raw offset leaves out daylight saving and is computed on first access only, so later
     * time zone changes are not seen.
     */
    val timeZoneOffset: Int by lazy {
        TimeUnit.MILLISECONDS.toSeconds(TimeZone.getDefault().rawOffset.toLong()).toInt()
    }

    /**
     * Get device user id
     *
     * @param context application context
     * @return device id
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        // The ID is read once and kept in deviceId; later calls return it without using their
        // context.
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        return deviceId!!
    }

    /**
     * Get device country code
     *
     * @param context application context
     * @return network country code, or the default locale's country code
     */
    fun getCountryCode(context: Context): String {
        var country = Locale.getDefault().country
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (tm.networkCountryIso.isNotEmpty()) {
            country = tm.networkCountryIso
        }
        // Uppercasing with Locale.ROOT makes both sources match, so "gb" becomes "GB".
        return country.uppercase(Locale.ROOT)
    }

    private fun hasAppCanHandleIntent(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null

    suspend fun openNotificationSettings(context: Context) {
        // NEW_TASK lets startActivity work from a context that is not an activity.
        // EXTRA_APP_PACKAGE selects this app's settings page.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // The activity starts only when some activity resolves the intent. Any failure at start is
        // logged rather than thrown.
        if (hasAppCanHandleIntent(context, intent)) {
            runCatching { context.startActivity(intent) }
                .onFailure { LogUtil.logError(it) }
        }
    }
}

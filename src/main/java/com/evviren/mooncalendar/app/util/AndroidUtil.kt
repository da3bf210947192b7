/*
 * Collects helpers that build and start Android intents for sharing, opening the store and web
 * pages and composing email, plus SDK-level checks and Bundle, URI and string helpers. Inside
 * AndroidUtil, each function that starts an activity wraps startActivity in runCatching and passes
 * any exception to LogUtil.logError instead of throwing. Share, web and email intents go through a
 * chooser, while the store intent is tied to the store package. The FCM token is stored through
 * MemoryCachedPrefHelder under a single key.
 */
package com.evviren.mooncalendar.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RawRes
import androidx.core.os.BundleCompat
import com.evviren.mooncalendar.app.R
import java.io.Serializable

object AndroidUtil {

    private const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
    private const val INSTAGRAM_PAGE = "https://instagram.com/exampleapp"
    private const val DEVELOPER_PAGE_URL =
        "https://play.google.com/store/apps/developer?id=Example+Developer"
    private const val FAQ_PAGE_URL = "https://backend.example/static/faq.html"

    const val SUPPORT_EMAIL_SUBJECT = "Example App Support Request"
    const val SUPPORT_EMAIL = "help@support.example"
    const val SUPPORT_EMAIL_BODY = "Please, do not change the information below"
    const val PLATFORM = "Android"

    /**
     * Returns the chooser, not the send intent, and leaves launching to the caller. The new-task
     * flag sits on the inner intent, and justOnInstagram limits that intent to one package, so the
     * chooser offers only that app.
     */
    fun getShareImageIntent(
        context: Context,
        uri: Uri,
        justOnInstagram: Boolean = false
    ): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/png"
            if (justOnInstagram)
                setPackage(INSTAGRAM_PACKAGE_NAME)
        }.let { intent ->
            Intent.createChooser(intent, context.getString(R.string.choose_an_app))
        }
    }

    /**
     * Text and link are joined by a newline, so "Hi" and a link give "Hi" on one line and the link
     * on the next.
     */
    fun getShareIntent(context: Context, text: String, link: String): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "$text\n$link")
        }.let {
            Intent.createChooser(it, context.getString(R.string.choose_an_app))
        }
    }


    /**
     * Each flag is a getter, so it reads SDK_INT on every access; it is true on the named level
     * and above.
     */
    val isLeastS: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    val isLeastTiramisu: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    val isLeastP: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    val isLeastQ: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Because the intent is tied to the store package, a device without that app makes
     * startActivity throw, and the error is only logged, with no browser fallback.
     */
    suspend fun openPlayStore(
        context: Context
    ) {
        runCatching {
            context.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(getPlayStoreUrl(context))
                    setPackage("com.android.vending")
                }
            )
        }.onFailure { LogUtil.logError(it) }
    }

    /**
     * Built from the running app's package name, so shareAppLink shares the same listing.
     */
    private fun getPlayStoreUrl(context: Context) =
        "https://play.google.com/store/apps/details?id=${context.packageName}"

    suspend fun openAllAppsPage(
        context: Context
    ) = openUrl(context, DEVELOPER_PAGE_URL)

    suspend fun openFAQPage(
        context: Context
    ) = openUrl(context, FAQ_PAGE_URL)

    suspend fun openInstagramPage(
        context: Context
    ) = openUrl(context, INSTAGRAM_PAGE)

    suspend fun shareAppLink(
        context: Context,
        text: String
    ) {
        // Unlike the other choosers here, this one gets a null title.
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "$text\n${getPlayStoreUrl(context)}")
            type = "text/plain"
        }.let {
            runCatching {
                context.startActivity(
                    Intent.createChooser(it, null)
                )
            }.onFailure { LogUtil.logError(it) }
        }
    }

    /**
     * ACTION_SENDTO goes to apps that handle the caller's data URI, and the address also goes into
     * EXTRA_EMAIL as a one-element array.
     */
    suspend fun sendEmailAction(
        context: Context,
        address: String,
        data: Uri
    ) {
        runCatching {
            Intent().apply {
                action = Intent.ACTION_SENDTO
                setData(data)
                putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            }.let {
                context.startActivity(
                    Intent.createChooser(it, context.getString(R.string.choose_an_app))
                )
            }
        }.onFailure { LogUtil.logError(it) }
    }

    suspend fun openUrl(
        context: Context,
        url: String
    ) {
        runCatching {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }.let {
                context.startActivity(Intent.createChooser(it, context.getString(R.string.choose_an_app)))
            }
        }.onFailure { LogUtil.logError(it) }
    }

    /**
     * Stored under "fcmToken"; getFcmToken passes null as the default, so it returns null until a
     * token has been set.
     */
    fun setFcmToken(context: Context, token: String) {
        MemoryCachedPrefHelder.setString(context, "fcmToken", token)
    }

    fun getFcmToken(context: Context): String? {
        return MemoryCachedPrefHelder.getString(context, "fcmToken", null)
    }
}

/**
 * Null when the key holds no value of that class: the type the caller asks for says whether null
 * is allowed there (KnowledgeSeeAllFragment reads no category for its favorites list).
 */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable?> Bundle.getSerializableData(key: String, clazz: Class<T & Any>): T =
    BundleCompat.getSerializable(this, key, clazz) as T

fun Context.getUriOfVideoResource(@RawRes id: Int): Uri = Uri.parse("android.resource://$packageName/$id")

/**
 * Starts the Instagram-only chooser with the activity as the context, without the runCatching used
 * inside AndroidUtil.
 */
fun shareOnInstagram(activity: Activity, uri: Uri) {
    activity.startActivity(AndroidUtil.getShareImageIntent(activity, uri, justOnInstagram = true))
}

/**
 * Takes the id from watch, short, embed and youtu.be links; other text is returned as it is.
 */
fun getVideoIdFromUrl(url: String): String =
    Regex("(?:v=|youtu\\.be/|embed/|shorts/)([\\w-]{11})").find(url)?.groupValues?.get(1) ?: url

/**
 * Splits on single spaces, so repeated spaces leave empty words and survive the join. Each word is
 * lowercased and then gets a titlecased first letter, so "hELLO wORLD" becomes "Hello World".
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }

/*
 * Turns a share link into a shortened Firebase Dynamic Link and exposes the result as a one-shot
 * Flow. getShortLinkByFlow wraps the Task from getShortLinkAsyncTask in a suspending call, so the
 * flow emits a single value once the task completes, or null if it fails. The request takes its
 * domain prefix from string resources, adds Android and iOS parameters, and adds a social preview
 * image only when a thumbnail URL is given.
 */
package com.evviren.mooncalendar.app.util

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.evviren.mooncalendar.app.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object FirebaseDynamicLinksUtil {

    private const val IOS_BUNDLE_ID = "com.example.iosapp"
    private const val IOS_STORE_ID = "YOUR_APP_STORE_ID"

    /**
     * The flow is cold, so each collection starts a new shortening request.
     */
    fun getShortLinkByFlow(context: Context, shareLink: Uri, thumbnailUrl: String? = null): Flow<Uri?> {
        return flow {
            // Emits the short link, or null when shortening fails
            val url = suspendCoroutine<Uri?> { continuation ->
                getShortLinkAsyncTask(context, shareLink, thumbnailUrl)
                    .addOnSuccessListener { continuation.resume(it.shortLink) }
                    .addOnFailureListener { continuation.resume(null); Timber.e(it) }
            }
            // The Task listeners cannot suspend, so the value leaves them through the continuation
            // and is emitted here after the task settles.
            emit(url)
        }
    }

    private fun getShortLinkAsyncTask(
        context: Context,
        shareLink: Uri,
        thumbnailUrl: String? = null
    ): Task<ShortDynamicLink> {
        // shortLinkAsync returns a Task right away, and the network request completes later.
        return Firebase.dynamicLinks.shortLinkAsync {
            this.link = shareLink
            domainUriPrefix = context.getString(R.string.firebase_dynamic_link_release_domain)
            // The empty block uses the running app's package name with no further Android options.
            androidParameters(context.packageName) {}
            iosParameters(IOS_BUNDLE_ID) { appStoreId = IOS_STORE_ID }
            // Social meta tags are added only when thumbnailUrl is non-null.
            thumbnailUrl?.let {
                socialMetaTagParameters {
                    this.imageUrl = Uri.parse(it)
                }
            }
        }
    }
}

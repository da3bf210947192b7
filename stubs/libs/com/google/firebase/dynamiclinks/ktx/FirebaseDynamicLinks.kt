// Stand-in for firebase-dynamic-links-ktx, which the registry does not serve: the Kotlin helpers
// the app calls, handing on to the builders of the served firebase-dynamic-links 18.0.0. Those
// builders have setters only, so the blocks get small scopes whose properties hand on to them.
// It stands in for the shortening service too, which can't be reached here: shortLinkAsync answers,
// as its short link, the long link that the served library builds locally from the same builder.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

class DynamicLinkScope internal constructor(internal val builder: DynamicLink.Builder) {
    var link: Uri? = null
        set(value) {
            field = value
            value?.let { builder.setLink(it) }
        }
    var domainUriPrefix: String? = null
        set(value) {
            field = value
            value?.let { builder.setDomainUriPrefix(it) }
        }
}

class IosParametersScope internal constructor(internal val builder: DynamicLink.IosParameters.Builder) {
    var appStoreId: String? = null
        set(value) {
            field = value
            value?.let { builder.setAppStoreId(it) }
        }
}

class SocialMetaTagParametersScope internal constructor(
    internal val builder: DynamicLink.SocialMetaTagParameters.Builder
) {
    var imageUrl: Uri? = null
        set(value) {
            field = value
            value?.let { builder.setImageUrl(it) }
        }
}

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLinkScope.() -> Unit): Task<ShortDynamicLink> {
    val link = DynamicLinkScope(createDynamicLink()).apply(init).builder.buildDynamicLink().uri
    return Tasks.forResult(object : ShortDynamicLink {
        override fun getShortLink(): Uri = link
        override fun getPreviewLink(): Uri? = null
        override fun getWarnings(): List<ShortDynamicLink.Warning> = emptyList()
    })
}

fun DynamicLinkScope.androidParameters(
    packageName: String,
    init: DynamicLink.AndroidParameters.Builder.() -> Unit
) {
    builder.setAndroidParameters(DynamicLink.AndroidParameters.Builder(packageName).apply(init).build())
}

fun DynamicLinkScope.iosParameters(bundleId: String, init: IosParametersScope.() -> Unit) {
    builder.setIosParameters(IosParametersScope(DynamicLink.IosParameters.Builder(bundleId)).apply(init).builder.build())
}

fun DynamicLinkScope.socialMetaTagParameters(init: SocialMetaTagParametersScope.() -> Unit) {
    builder.setSocialMetaTagParameters(
        SocialMetaTagParametersScope(DynamicLink.SocialMetaTagParameters.Builder()).apply(init).builder.build()
    )
}

/*
 * Builds share text from a ShareResponse and shares it on the main dispatcher within the
 * fragment's view lifecycle scope.
 */
package com.evviren.mooncalendar.app.ui.settings

import android.content.Context

import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.util.viewLifeCycleScope

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun shareContent(shareResponse: ShareResponse, fragment: SettingsFragment, context: Context) {
    val text = Ref.ObjectRef<String?>()
    // Content and signature are joined by a newline, so "Hi" and "Sig" give "Hi\nSig".
    text.element = shareResponse.data.shareContent.content + "\n" +
            shareResponse.data.signatureText
    fragment.viewLifeCycleScope().launch(Dispatchers.Main) {
        ShareAppLinkAction(text, context).invoke()
    }
}

/*
 * Sets the shared text reference from a share response, then tries to share an image of the first
 * sign view together with that text.
 */
package com.evviren.mooncalendar.app.ui.calendar

import com.evviren.mooncalendar.app.databinding.FragmentCalendarSignCardBinding
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.util.ViewUtils

import kotlin.jvm.internal.Ref

internal fun SignViewPagerFragment.handleShareResult(
    shareContent: Ref.ObjectRef<String?>,
    binding: FragmentCalendarSignCardBinding,
    response: ShareResponse
) {
    shareContent.element = "${response.data.shareContent.content}\n${response.data.signatureText}"
    // Any exception from the bitmap conversion or the share call is caught and discarded, and a
    // null bitmap skips sharing.
    runCatching {
        val bitmap = ViewUtils.toBitmap(this.binding.ivSignFirst)
        if (bitmap != null) {
            this.shareContent(bitmap, shareContent.element!!)
        }
    }
}

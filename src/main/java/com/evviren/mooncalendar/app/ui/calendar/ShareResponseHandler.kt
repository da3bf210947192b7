package com.evviren.mooncalendar.app.ui.calendar

import com.evviren.mooncalendar.app.databinding.FragmentCalendarSignCardBinding
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.util.ViewUtils

import kotlin.jvm.internal.Ref

internal class ShareResponseHandler(
    private val shareContent: Ref.ObjectRef<String?>,
    private val binding: FragmentCalendarSignCardBinding,
    private val fragment: SignViewPagerFragment
) : (ShareResponse) -> Unit {
    override fun invoke(response: ShareResponse) {
        // Content and signature are joined by a newline and stored first, so the text stays set
        // even if sharing fails.
        shareContent.element = "${response.data.shareContent.content}\n${response.data.signatureText}"
        // Failures are swallowed, and a null bitmap skips sharing.
        runCatching {
            val bitmap = ViewUtils.toBitmap(fragment.binding.ivSignFirst)
            if (bitmap != null) {
                fragment.shareContent(bitmap, shareContent.element!!)
            }
        }
    }
}

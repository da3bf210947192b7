package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.network.response.ShareResponse
import kotlin.jvm.internal.Ref

private class ShareContentInspirationLambda(
    private val text: Ref.ObjectRef<String>,
    private val holder: GuidanceCategoryAdapter.GuidanceCardHolder,
) : (ShareResponse) -> Unit {
    override fun invoke(shareResponse: ShareResponse) {
        // Same three-line layout as the affirmation text, but the middle line comes from the
        // inspiration back text.
        text.element = "${shareResponse.data.shareContent.content}\n" +
            "${holder.inspirationBackText.text}\n" +
            shareResponse.data.signatureText
    }
}

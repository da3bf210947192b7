package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.network.response.ShareResponse
import kotlin.jvm.internal.Ref

private class ShareContentTextLambda(
    private val text: Ref.ObjectRef<String>,
    private val holder: GuidanceCategoryAdapter.GuidanceCardHolder,
) : (ShareResponse) -> Unit {
    override fun invoke(shareResponse: ShareResponse) {
        // Overwrites the shared ref with three lines: server content, the affirmation back text,
        // then the signature.
        text.element = "${shareResponse.data.shareContent.content}\n" +
            "${holder.affirmationBackText.text}\n" +
            shareResponse.data.signatureText
    }
}

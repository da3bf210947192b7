package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.network.response.ShareResponse

internal fun shareAffirmationResponse(
    holder: GuidanceCategoryAdapter.GuidanceCardHolder,
    shareResponse: ShareResponse,
): String {
    // Three lines: server content, the affirmation back text,
    // then the signature.
    return "${shareResponse.data.shareContent.content}\n" +
        "${holder.affirmationBackText.text}\n" +
        shareResponse.data.signatureText
}

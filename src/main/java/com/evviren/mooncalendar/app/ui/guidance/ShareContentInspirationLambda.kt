/*
 * Joins the server's share content, the holder's inspirationBackText and the signature text with
 * newlines into the text to share.
 */
package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.network.response.ShareResponse

internal fun shareInspirationResponse(
    holder: GuidanceCategoryAdapter.GuidanceCardHolder,
    shareResponse: ShareResponse,
): String {
    return "${shareResponse.data.shareContent.content}\n" +
        "${holder.inspirationBackText.text}\n" +
        shareResponse.data.signatureText
}

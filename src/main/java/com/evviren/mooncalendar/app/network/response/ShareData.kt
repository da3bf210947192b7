/*
 * Combines share content, optional share details and a non-null signature text.
 */
package com.evviren.mooncalendar.app.network.response

data class ShareData(
    val shareContent: ShareContent,
    val shareDetails: ShareDetails?,
    val signatureText: String

)

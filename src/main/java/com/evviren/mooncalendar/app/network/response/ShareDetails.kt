/*
 * Share link details where only shareUrl is required and the other two may be null.
 */
package com.evviren.mooncalendar.app.network.response

data class ShareDetails(
    val shareUrl: String,
    val description: String?,
    val translatedName: String?
)

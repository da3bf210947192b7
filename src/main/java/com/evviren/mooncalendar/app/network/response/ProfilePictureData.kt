/*
 * Carries a profile picture URL and guid, either of which may be null.
 */
package com.evviren.mooncalendar.app.network.response

data class ProfilePictureData(
    val profilePictureUrl: String?,
    val guid: String?
)

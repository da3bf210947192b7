/*
 * Identifies the profile picture to delete by its guid alone.
 */
package com.evviren.mooncalendar.app.network.request

data class DeleteProfilePictureRequest(
    val guid: String
)

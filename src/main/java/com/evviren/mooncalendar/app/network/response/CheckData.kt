/*
 * Groups a user with their profile picture data in one check payload.
 */
package com.evviren.mooncalendar.app.network.response

data class CheckData(
    val user: User,
    val photo: ProfilePictureData
)

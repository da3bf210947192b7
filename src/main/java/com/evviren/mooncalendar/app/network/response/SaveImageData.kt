/*
 * Holds the single ProfilePictureData returned under the photo field.
 */
package com.evviren.mooncalendar.app.network.response

data class SaveImageData(
    val photo: ProfilePictureData
    )

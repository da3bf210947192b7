/*
 * Bundles an image, held as a string, with the id of its user.
 */
package com.evviren.mooncalendar.app.network.request

data class SaveImageRequest(
    val image: String,
    val userId: String,
)

/*
 * Groups an id, a type and a share URL, all non-null strings.
 */
package com.evviren.mooncalendar.app.network.request

data class ShareUrlRequest(
    val id: String,
    val type: String,
    val shareUrl: String
)

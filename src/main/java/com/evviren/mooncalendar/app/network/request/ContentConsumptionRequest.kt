/*
 * Describes one content item a user consumed, with paying status and locale; contentId and isToday
 * may be null.
 */
package com.evviren.mooncalendar.app.network.request

data class ContentConsumptionRequest(
    val userId: String,
    val contentId: String?,
    val type: String,
    val date: String,
    val payingUser: Boolean,
    val userCountry: String,
    val language: String,
    val isToday: Boolean?
)

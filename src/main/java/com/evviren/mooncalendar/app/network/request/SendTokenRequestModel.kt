/*
 * Links one device token to a user id.
 */
package com.evviren.mooncalendar.app.network.request

data class SendTokenRequestModel(
    val userId: String,
    val deviceToken: String,
)

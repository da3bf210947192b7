/*
 * Immutable data class bundling device, app version, locale and numeric time-zone details.
 */
package com.evviren.mooncalendar.app.network.request

data class CheckRequestModel(
    val platform: String,
    val deviceModel: String,
    val version: String,
    val country: String,
    val language: String,
    val deviceId: String,
    val timeZone: Int
)

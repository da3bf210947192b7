/*
 * Pairs a device id with an idfa value so both are sent together.
 */
package com.evviren.mooncalendar.app.network.request

data class IdfaRequest(
    val deviceId: String,
    val idfa: String
)

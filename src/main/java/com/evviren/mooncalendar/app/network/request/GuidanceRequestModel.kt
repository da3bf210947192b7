/*
 * Carries an offset and a language for a guidance request.
 */
package com.evviren.mooncalendar.app.network.request

data class GuidanceRequestModel(
    val offset: Int,
    val language: String
)

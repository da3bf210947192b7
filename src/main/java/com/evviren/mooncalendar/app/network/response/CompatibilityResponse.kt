/*
 * Carries compatibility data as the data field of a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class CompatibilityResponse(
    val data: CompatibilityData
) : BaseResponse()

/*
 * Wraps crystal data as the data field of a BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class CrystalsResponse(
    val data: CrystalData
) : BaseResponse()

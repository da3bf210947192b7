/*
 * Wraps GeneralConfigData as the data field of a BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class GeneralConfigResponse(
    val data: GeneralConfigData
) : BaseResponse()

/*
 * Wraps TarotSelectData as the data payload of a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class TarotSelectResponse(
    val data: TarotSelectData
) : BaseResponse()

/*
 * Wraps TarotDailyCardData as the data payload of a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class TarotDailyCardResponse(
    val data: TarotDailyCardData
) : BaseResponse()

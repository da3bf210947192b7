/*
 * Wraps TarotsData as the data payload of a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class TarotCardsResponse(val data: TarotsData) : BaseResponse()

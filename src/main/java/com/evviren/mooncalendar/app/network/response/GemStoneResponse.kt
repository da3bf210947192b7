/*
 * Wraps GemStoneData as the data field of a BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class GemStoneResponse(val data: GemStoneData) : BaseResponse()

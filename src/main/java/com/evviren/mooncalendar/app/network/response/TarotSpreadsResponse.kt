/*
 * Wraps one TarotSpreadData under data, adding whatever BaseResponse carries.
 */
package com.evviren.mooncalendar.app.network.response

/**
 * Generated equals, hashCode and toString cover only data, not BaseResponse state.
 */
data class TarotSpreadsResponse(
    val data : TarotSpreadData
) : BaseResponse()

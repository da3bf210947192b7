/*
 * Nests CalendarData under data alongside the status from BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class CalendarResponse(
    val data: CalendarData
): BaseResponse()

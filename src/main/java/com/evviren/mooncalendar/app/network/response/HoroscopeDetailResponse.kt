/*
 * Carries HoroscopeDetailData as the required payload of a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class HoroscopeDetailResponse(
    val data: HoroscopeDetailData
): BaseResponse()

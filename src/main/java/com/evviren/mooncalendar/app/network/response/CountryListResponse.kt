/*
 * Wraps country list data and, unlike most responses here, extends no BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class CountryListResponse(
    val data: CountryListData
)

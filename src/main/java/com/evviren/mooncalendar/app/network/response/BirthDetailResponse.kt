/*
 * Puts non-null UserData under data, beside the inherited status.
 */
package com.evviren.mooncalendar.app.network.response

data class BirthDetailResponse(
    val data: UserData,
): BaseResponse()

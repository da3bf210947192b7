/*
 * Nests BadgeData under data beside the status inherited from BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class BadgeResponse(
    val data: BadgeData
): BaseResponse()

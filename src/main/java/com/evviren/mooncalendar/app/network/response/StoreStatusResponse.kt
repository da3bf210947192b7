/*
 * Wraps StoreStatusData as the data payload of a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class StoreStatusResponse(
    val data: StoreStatusData
) : BaseResponse()

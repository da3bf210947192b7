/*
 * Share response that extends BaseResponse and carries ShareData in data.
 */
package com.evviren.mooncalendar.app.network.response

data class ShareResponse(
    val data: ShareData
) : BaseResponse()

/*
 * Wraps a GuidanceModel as the data payload of a BaseResponse subtype.
 */
package com.evviren.mooncalendar.app.network.response

data class GuidanceResponse(val data: GuidanceModel) : BaseResponse()

/*
 * Wraps the rune list payload in a BaseResponse subclass, and data is non-null.
 */
package com.evviren.mooncalendar.app.network.response

data class RunesResponse(
    val data: RunesData
) : BaseResponse()

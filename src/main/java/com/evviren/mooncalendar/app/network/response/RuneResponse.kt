/*
 * Wraps a single-rune payload in a BaseResponse subclass, and data is non-null.
 */
package com.evviren.mooncalendar.app.network.response

data class RuneResponse(
    val data: RuneData
) : BaseResponse()

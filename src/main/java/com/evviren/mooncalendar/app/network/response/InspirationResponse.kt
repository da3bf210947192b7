/*
 * Pairs the InspirationData payload with whatever BaseResponse itself supplies.
 */
package com.evviren.mooncalendar.app.network.response

data class InspirationResponse(
    val data: InspirationData
): BaseResponse()

/*
 * Wraps a single PaywallDetails payload in a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class PaywallDataResponse(
    val data: PaywallDetails,
    ) : BaseResponse()

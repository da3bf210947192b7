/*
 * Carries eligibility data as the data field of a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class CheckOfferResponse(
    val data: IsEligibleData
) : BaseResponse()

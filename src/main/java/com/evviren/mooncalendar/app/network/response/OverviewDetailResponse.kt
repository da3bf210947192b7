/*
 * Top-level response whose data field holds the OverviewDetails wrapper.
 */
package com.evviren.mooncalendar.app.network.response

data class OverviewDetailResponse(
    val data: OverviewDetails
)

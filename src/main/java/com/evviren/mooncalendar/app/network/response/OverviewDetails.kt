/*
 * Nests OverviewDetailData one level deeper under an overviewDetails field.
 */
package com.evviren.mooncalendar.app.network.response

data class OverviewDetails(
    val overviewDetails: OverviewDetailData
)

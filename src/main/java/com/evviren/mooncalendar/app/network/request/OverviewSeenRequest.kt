/*
 * Names one user and one date, with the date parts held as strings.
 */
package com.evviren.mooncalendar.app.network.request

data class OverviewSeenRequest(
    val userId: String,
    val day: String,
    val month: String,
    val year: String,
)

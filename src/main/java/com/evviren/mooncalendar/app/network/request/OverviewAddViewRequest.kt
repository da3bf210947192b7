/*
 * Describes one view to add: user, type and language, with day, month and year held as strings.
 */
package com.evviren.mooncalendar.app.network.request

data class OverviewAddViewRequest(
    val userId: String,
    val type: String,
    val day: String,
    val month: String,
    val year: String,
    val language: String,
)

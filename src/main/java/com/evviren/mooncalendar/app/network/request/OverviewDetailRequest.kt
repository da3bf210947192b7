/*
 * Asks for one detail by type and language, using an integer day, month and year; unlike the
 * add-view request it carries no user id.
 */
package com.evviren.mooncalendar.app.network.request

data class OverviewDetailRequest(
    val type: String,
    val day: Int,
    val month: Int,
    val year: Int,
    val language: String,
)

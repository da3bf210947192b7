/*
 * Holds one overview's text content with its type, language and background URL, and its day, month
 * and year as strings.
 */
package com.evviren.mooncalendar.app.network.response

data class OverviewDetailData(
    val type: String,
    val day: String,
    val month: String,
    val year: String,
    val language: String,
    val content: String,
    val backgroundURL: String
)

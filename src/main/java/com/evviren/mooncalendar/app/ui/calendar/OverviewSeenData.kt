/*
 * Pairs a date string with a type string, both kept as text.
 */
package com.evviren.mooncalendar.app.ui.calendar

data class OverviewSeenData(
    val date: String,
    val type: String,
)

/*
 * Wraps a mutable ArrayList of OverviewSeenData entries in one object.
 */
package com.evviren.mooncalendar.app.ui.calendar

data class OverviewSeenList(
    val list: ArrayList<OverviewSeenData>
)

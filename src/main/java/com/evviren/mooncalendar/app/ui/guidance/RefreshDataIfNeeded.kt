/*
 * Fetches guidance data for this device when the view model holds none or a refresh was requested.
 */
package com.evviren.mooncalendar.app.ui.guidance

internal fun GuidanceFragment.collectGuidanceData() {
    val needsDataRefresh = guidanceViewModel.isDataEmpty() || needDataRefresh
    if (!needsDataRefresh) return
    needDataRefresh = false
    guidanceViewModel.fetchData(deviceId)
}

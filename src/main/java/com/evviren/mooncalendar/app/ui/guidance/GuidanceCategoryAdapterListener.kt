/*
 * Receives guidance card taps: fetch back data for unflipped cards, otherwise share or open
 * detail.
 */
package com.evviren.mooncalendar.app.ui.guidance

interface GuidanceCategoryAdapterListener {
    fun fetchFlippedData(holder: GuidanceCategoryAdapter.CategoryHolder)
    fun openDetail(holder: GuidanceCategoryAdapter.CategoryHolder)
    fun shareContent(holder: GuidanceCategoryAdapter.GuidanceCardHolder)
}

/*
 * Shows a loaded inspiration on the back of its card and records it as consumed content.
 */
package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.data.InspirationCard
import com.evviren.mooncalendar.app.network.response.Inspiration

internal class InspirationFlipCallback(
    private val holder: GuidanceCategoryAdapter.CategoryHolder,
    private val fragment: GuidanceFragment,
) : (Inspiration) -> Unit {
    override fun invoke(inspiration: Inspiration) {
        (holder.item as InspirationCard).data = inspiration
        // The back view reads the card's data, so the data must be stored first.
        holder.setBackViewData()
        holder.flipView()
        fragment.sendContentConsumption("inspiration", inspiration._id)
    }
}

/*
 * Shows a loaded affirmation on the back of its card and records it as consumed content.
 */
package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.data.AffirmationCard
import com.evviren.mooncalendar.app.network.response.Affirmation

internal class AffirmationFlipCallback(
    private val holder: GuidanceCategoryAdapter.CategoryHolder,
    private val fragment: GuidanceFragment,
) : (Affirmation) -> Unit {
    override fun invoke(affirmation: Affirmation) {
        (holder.item as AffirmationCard).data = affirmation
        // Runs after the data is stored so that the back view shows this affirmation.
        holder.setBackViewData()
        holder.flipView()
        fragment.sendContentConsumption("affirmation", affirmation._id)
    }
}

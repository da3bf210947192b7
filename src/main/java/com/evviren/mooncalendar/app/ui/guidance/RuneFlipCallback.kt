/*
 * Shows a loaded rune on the back of its card, then reports the flip under the runeFlip key.
 */
package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.data.RuneCard
import com.evviren.mooncalendar.app.network.response.Rune

internal class RuneFlipCallback(
    private val holder: GuidanceCategoryAdapter.CategoryHolder,
    private val fragment: GuidanceFragment,
) : (Rune) -> Unit {
    override fun invoke(rune: Rune) {
        (holder.item as RuneCard).data = rune
        holder.setBackViewData()
        holder.flipView()
        fragment.sendContentConsumption("runeFlip", rune._id)
    }
}

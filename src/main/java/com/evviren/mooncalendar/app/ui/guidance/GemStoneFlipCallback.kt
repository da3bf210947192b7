/*
 * Shows a loaded gemstone on the back of its card, then reports the flip under the gemstoneFlip
 * key.
 */
package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.data.GemStoneCard
import com.evviren.mooncalendar.app.network.response.GemStone

internal class GemStoneFlipCallback(
    private val holder: GuidanceCategoryAdapter.CategoryHolder,
    private val fragment: GuidanceFragment,
) : (GemStone) -> Unit {
    override fun invoke(stone: GemStone) {
        (holder.item as GemStoneCard).data = stone
        holder.setBackViewData()
        holder.flipView()
        fragment.sendContentConsumption("gemstoneFlip", stone._id)
    }
}

/*
 * Clears the new flag for a knowledge item, then rebinds the fragment's knowledge data so the view
 * reflects the change.
 */
package com.evviren.mooncalendar.app.ui.calendar

import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeUtil

internal suspend fun markKnowledgeSeen(fragment: SignViewPagerFragment, item: String) {
    val ctx = fragment.requireContext()
    KnowledgeUtil.setItemNewFalse(ctx, item)
    fragment.bindKnowledgeData()
}

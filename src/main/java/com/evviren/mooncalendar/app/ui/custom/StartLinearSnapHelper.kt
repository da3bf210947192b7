/*
 * Snaps a linear RecyclerView so that an item's leading edge meets the start padding. findSnapView
 * picks the first visible item while at least half of it shows, otherwise the next one.
 * calculateDistanceToFinalSnap then returns the scroll on whichever axis the layout manager uses.
 */
package com.evviren.mooncalendar.app.ui.custom

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the item nearest the start edge to that edge instead of to the centre.
 */
class StartLinearSnapHelper : LinearSnapHelper() {

    private fun getHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val helper = getHelper(layoutManager)
        // Negative when the item sticks out past the start: a start at -80 with padding 0 scrolls
        // back by 80.
        val distance = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        return if (layoutManager.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Other layout managers keep the parent's choice of view, but the distance is still
        // measured to the start.
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)
        val first = layoutManager.findFirstVisibleItemPosition()
        // At the end of the list the last item stays fully shown instead of snapping back.
        if (first == RecyclerView.NO_POSITION ||
            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        ) return null
        val view = layoutManager.findViewByPosition(first) ?: return null
        val helper = getHelper(layoutManager)
        // For a 300 px item with padding 0, a decorated end at 200 leaves 200 ≥ 150 showing, so
        // that item is chosen. An end at 120 picks the next item, or null if that view is not laid
        // out.
        return if (helper.getDecoratedEnd(view) - helper.startAfterPadding >= helper.getDecoratedMeasurement(view) / 2) view
        else layoutManager.findViewByPosition(first + 1)
    }
}

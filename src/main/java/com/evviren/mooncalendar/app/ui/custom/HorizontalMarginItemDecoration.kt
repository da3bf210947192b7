package com.evviren.mooncalendar.app.ui.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the same margin to both sides of every item. The caller passes the margin already in
 * pixels.
 */
class HorizontalMarginItemDecoration(private val horizontalMarginInDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalMarginInDp
        outRect.right = horizontalMarginInDp
    }
}

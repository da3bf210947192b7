/*
 * Click listener that keeps the values captured when it was created and passes them, with the
 * clicked view, to handleSignClick on every click.
 */
package com.evviren.mooncalendar.app.ui.calendar

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class SignViewPagerFragmentClickListener(
    private val items: List<TextView>,
    private val position: Int,
    private val fragment: SignViewPagerFragment,
    private val context: Context,
    private val currentView: AppCompatTextView,
    private val info: List<Pair<String, String>>
) : View.OnClickListener {
    /**
     * v may be null and is passed on unchanged.
     */
    override fun onClick(v: View?) {
        handleSignClick(items, position, fragment, context, currentView, info, v)
    }
}

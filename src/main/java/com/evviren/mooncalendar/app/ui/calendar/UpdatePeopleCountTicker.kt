/*
 * Shows a count in the sign card's ticker view, formatted by the fragment's decimal formatter.
 */
package com.evviren.mooncalendar.app.ui.calendar

import com.evviren.mooncalendar.app.databinding.FragmentCalendarSignCardBinding

suspend fun SignViewPagerFragment.updatePeopleCountTicker(count: Int) {
    (binding as FragmentCalendarSignCardBinding).ticker.text = decimalFormatter.format(count)
}

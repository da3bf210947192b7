/*
 * Each call returns a new list of nine heart view ids, where index 0 is heart1 and index 8 is
 * heart9.
 */
package com.evviren.mooncalendar.app.ui.calendar

import com.evviren.mooncalendar.app.R

internal val createHeartsIdList: () -> List<Int> = {
    listOf(
        R.id.heart1,
        R.id.heart2,
        R.id.heart3,
        R.id.heart4,
        R.id.heart5,
        R.id.heart6,
        R.id.heart7,
        R.id.heart8,
        R.id.heart9
    )
}

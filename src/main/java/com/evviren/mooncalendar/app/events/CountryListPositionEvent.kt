/*
 * Data-class event holding one integer position; equal positions compare as equal.
 */
package com.evviren.mooncalendar.app.events

import androidx.annotation.Keep

@Keep
data class CountryListPositionEvent(
    val position: Int,
) : AppEvent()

/*
 * Data-class event with a nullable language filter and a required recent filter.
 */
package com.evviren.mooncalendar.app.events

import androidx.annotation.Keep

@Keep
data class FilterTypeChangeEvent(
    val languageFilter: String?,
    val recentFilter: String,
) : AppEvent()

/*
 * Data-class event carrying a selected Date; equality follows the Date's value.
 */
package com.evviren.mooncalendar.app.events

import androidx.annotation.Keep
import java.util.Date

@Keep
data class MonthlyViewDateClickEvent(val selectedDay: Date): AppEvent()

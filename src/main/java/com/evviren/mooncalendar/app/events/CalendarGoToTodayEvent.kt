/*
 * AppEvent subtype without data; only its class distinguishes it from others.
 */
package com.evviren.mooncalendar.app.events

import androidx.annotation.Keep

@Keep
class CalendarGoToTodayEvent : AppEvent()

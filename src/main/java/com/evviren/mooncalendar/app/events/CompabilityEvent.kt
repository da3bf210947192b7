/*
 * AppEvent whose only data is a nullable sign string passed in.
 */
package com.evviren.mooncalendar.app.events

import androidx.annotation.Keep

@Keep
class CompabilityEvent(val sign: String?) : AppEvent()

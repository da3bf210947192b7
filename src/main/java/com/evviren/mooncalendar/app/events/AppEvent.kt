/*
 * Open base type for app events; @Keep stops code shrinkers removing it.
 */
package com.evviren.mooncalendar.app.events

import androidx.annotation.Keep

@Keep
open class AppEvent

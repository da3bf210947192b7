/*
 * Source-only lint annotation that limits annotated strings to the four paywall type constants.
 */
package com.evviren.mooncalendar.app.ui.paywall

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(TYPE_ALL_FEATURES_1, TYPE_ALL_FEATURES_2, TYPE_ALL_TAROT, TYPE_ALL_MOON_CALENDAR)
annotation class PaywallType

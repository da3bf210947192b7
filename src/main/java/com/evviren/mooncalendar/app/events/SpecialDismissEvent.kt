/*
 * Data class AppEvent with one Boolean, isDone, included in its generated equality.
 */
package com.evviren.mooncalendar.app.events

data class SpecialDismissEvent(val isDone: Boolean): AppEvent()

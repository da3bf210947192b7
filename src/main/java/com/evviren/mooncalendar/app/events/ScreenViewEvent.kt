/*
 * Data class AppEvent pairing a screen name string with a screen class string.
 */
package com.evviren.mooncalendar.app.events

data class ScreenViewEvent(val screenName: String, val screenClass: String): AppEvent()

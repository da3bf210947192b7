/*
 * AppEvent holding a non-null filename; plain class, so it has no generated equals.
 */
package com.evviren.mooncalendar.app.events

class ScreenShotNameEvent(val filename: String): AppEvent()

/*
 * Data class AppEvent carrying a single Int adapterPosition value.
 */
package com.evviren.mooncalendar.app.events

data class SleepSceneItemChangedEvent(val adapterPosition: Int): AppEvent()

/*
 * Data class AppEvent carrying a photo URL, which may be null.
 */
package com.evviren.mooncalendar.app.events

data class ProfilePhotoChangedEvent(val url: String?): AppEvent()

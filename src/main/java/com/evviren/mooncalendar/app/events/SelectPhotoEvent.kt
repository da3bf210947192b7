/*
 * Data class AppEvent carrying one Int field named choosePhotoFromLibrary.
 */
package com.evviren.mooncalendar.app.events

data class SelectPhotoEvent(val choosePhotoFromLibrary : Int): AppEvent()

/*
 * Carries a user's birth and name details; extending AppEvent lets the same object also serve as
 * an event.
 */
package com.evviren.mooncalendar.app.network.request

import android.net.Uri

import com.evviren.mooncalendar.app.events.AppEvent

data class BirthDetailsRequest(
    val birthDate: String,
    val birthMinute: Int?,
    val birthHour: Int?,
    val birthCountry: String?,
    val birthState: String?,
    val birthCity: String,
    val name: String,
    val surname: String,
    val userId: String,
    val sign: String?
) : AppEvent() {
    /**
     * These flags are declared in the body, so equals, hashCode, copy and toString ignore them.
     */
    var isFromSettings: Boolean = false
    var isProfileEdit: Boolean = false
    var profilePhotoUri: Uri? = null
}

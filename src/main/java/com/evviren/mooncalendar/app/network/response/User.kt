/*
 * Holds a user record where only id is required.
 */
package com.evviren.mooncalendar.app.network.response

/**
 * Birth time is split into nullable hour and minute ints, while dates stay strings.
 */
data class User(
    val id: String,
    val sign: String?,
    val name: String?,
    val surname: String?,
    val birthDate: String?,
    val birthHour: Int?,
    val birthMinute: Int?,
    val birthCity : String?,
    val birthCountry: String?,
    val birthState : String?,
    val lastProfileInfoEditDate : String?
)

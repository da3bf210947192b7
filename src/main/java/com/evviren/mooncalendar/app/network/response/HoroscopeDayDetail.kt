/*
 * Holds one day's horoscope as a date string plus text for six life areas, and is Serializable.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class HoroscopeDayDetail(
    val date: String,
    val personalLife: String,
    val health: String,
    val emotions: String,
    val profession: String,
    val luck: String,
    val travel: String,
): Serializable

/*
 * Holds one calendar day's signs, planet, organs, moon phase and eclipse flags. Day is
 * Serializable, so every field type must be serializable as well, or Java serialization fails at
 * runtime.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

class Day(
    val date: String,
    val sign: List<SignData>,
    val planet: Planet,
    val suggestion: SuggestionModel?,
    private val moonEclipse: Boolean?,
    private val solarEclipse: Boolean?,
    val organs: List<String>,
    val moonPhase: MoonPhase,
    val moonPhaseDetail: MoonPhaseDetail,
    val isToday: Boolean?,
    val isYesterday: Boolean?,
    val isTomorrow: Boolean?
) : Serializable {
    
    fun hasSecondarySign(): Boolean {
        return sign.size > 1
    }
    
    fun isEclipse(): Boolean {
        // A null eclipse flag counts as false, so a day with both flags null is not an eclipse.
        return moonEclipse == true || solarEclipse == true
    }
    
    fun getPrimarySign(): SignData {
        // Throws IndexOutOfBoundsException when the sign list is empty.
        return sign[0]
    }
    
    fun getSecondarySign(): SignData? {
        return if (hasSecondarySign()) sign[1] else null
    }
}

/*
 * Pairs a sign string with two integer values for that sign.
 */
package com.evviren.mooncalendar.app.network.response

data class SignCompatibilityData(
        val sign: String,
        val localizedSign: Int,
        val localizedDate: Int
)

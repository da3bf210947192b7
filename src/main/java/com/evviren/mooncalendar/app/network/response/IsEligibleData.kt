/*
 * Holds a single non-null isEligible flag returned as a payload.
 */
package com.evviren.mooncalendar.app.network.response

data class IsEligibleData(
    val isEligible: Boolean
)

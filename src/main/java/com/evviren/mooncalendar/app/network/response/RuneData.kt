/*
 * Holds exactly one non-null Rune, which is the payload of RuneResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class RuneData(
    val rune: Rune
)

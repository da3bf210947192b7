/*
 * Holds the list of Phase entries carried by PhasesResponseModel.
 */
package com.evviren.mooncalendar.app.network.response

data class PhasesData (
    val phases: List<Phase>,
)

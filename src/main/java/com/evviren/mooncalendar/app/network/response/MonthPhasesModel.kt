/*
 * Holds a Phase list; serializing it also requires every Phase to be serializable.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class MonthPhasesModel(
    val phases: List<Phase>
) : Serializable

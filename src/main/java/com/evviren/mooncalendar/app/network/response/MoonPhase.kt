/*
 * Holds one moon phase's strings, including a URL, a surgical-operation value and an id.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class MoonPhase(
    val moonPhase : String,
    val url : String,
    val moonPhaseName : String,
    val surgicalOperation : String,
    val id : String
): Serializable

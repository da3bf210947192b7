/*
 * Holds a phase name, a URL and an id.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

/**
 * Must stay Serializable, because Phase holds it as a field.
 */
data class PhaseId(
    val moonPhase: String,
    val url: String,
    val id: String,
) : Serializable

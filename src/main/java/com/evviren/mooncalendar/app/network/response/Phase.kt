/*
 * Serializable record pairing a date string and creation Date with a PhaseId.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable
import java.util.Date

/**
 * isToday is the only nullable field.
 */
data class Phase(
    val _id: String,
    val date: String,
    val moonPhaseId: PhaseId,
    val createdAt: Date,
    val isToday: Boolean?,
): Serializable

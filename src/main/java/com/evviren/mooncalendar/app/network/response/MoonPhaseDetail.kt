/*
 * Holds a moon phase name and its translated name in one language, with nullable titles,
 * descriptions and knowledge id.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class MoonPhaseDetail(
    val moonPhaseName: String,
    val language: String,
    val translatedName: String,
    val title1: String?,
    val description1: String?,
    val title2: String?,
    val description2: String?,
    val knowledgeId: String?
) : Serializable

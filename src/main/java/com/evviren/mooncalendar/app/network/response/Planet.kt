/*
 * Holds one planet record: its creation and update timestamps, description, url, translated name,
 * day and identifiers.
 */
package com.evviren.mooncalendar.app.network.response

import java.util.Date

data class Planet(
    val planet: String,
    val addedBy: String,
    val createdAt: Date,
    val description: String,
    val updatedAt: Date,
    val url: String,
    val planetId: String,
    val translatedName: String,
    val day: String,
    val id: String,
) : BaseItemModel()

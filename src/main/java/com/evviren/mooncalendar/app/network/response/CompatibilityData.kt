/*
 * Describes how two signs match: an integer overall score with its description, plus separate text
 * for love, sex, relationship, friendship, intellect, philosophies and moods.
 */
package com.evviren.mooncalendar.app.network.response

data class CompatibilityData(
    val firstSign: String,
    val secondSign: String,
    val overallCompatibilityScore: Int,
    val overallCompatibilityDescription: String,
    val loveCompatibility: String,
    val sexCompatibility: String,
    val relationshipPotential: String,
    val friendship: String,
    val intellectAndCommunication: String,
    val philosophiesOfLife: String,
    val moodsAndEmotions: String
)

/*
 * Describes one tarot card by its id, image URL, translated names, descriptions and
 * recommendations, and only majorIndex may be null.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

class Tarot(val _id: String,
            val descriptions: TarotDescriptions,
            val recommendations: TarotRecommendations,
            val frontImageURL: String,
            val translatedNames: TarotTranslatedNames,
            val majorIndex: String?) : Serializable

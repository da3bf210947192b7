/*
 * Describes one gemstone card: name, translated name, description and keywords, as a
 * BaseGuidanceCardModel.
 */
package com.evviren.mooncalendar.app.network.response

class GemStone(
    val _id: String,
    val gemstone: String,
    val description: String,
    val keywords: List<String>,
    val translatedName: String
) : BaseGuidanceCardModel()

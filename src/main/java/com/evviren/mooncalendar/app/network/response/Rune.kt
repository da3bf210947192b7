/*
 * Describes one rune with its id, description and keyword list, extending BaseGuidanceCardModel.
 */
package com.evviren.mooncalendar.app.network.response

class Rune(
    val _id: String,
    val rune: String,
    val description: String,
    val keywords: List<String>
) : BaseGuidanceCardModel()

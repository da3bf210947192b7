/*
 * Groups one dated guidance record's tarot, rune, gemstone, affirmation and inspiration cards;
 * every field is nullable, and the card fields are var, so they can be replaced in place.
 */
package com.evviren.mooncalendar.app.network.response

data class GuidanceModel(
    val _id: String?,
    val userId: String?,
    val date: String?,
    var tarot: Tarot?,
    var rune: Rune?,
    var gemstone: GemStone?,
    var affirmation: Affirmation?,
    var inspiration: Inspiration?
)

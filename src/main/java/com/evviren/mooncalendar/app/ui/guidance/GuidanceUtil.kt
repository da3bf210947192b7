/*
 * Defines integer codes for the guidance types, a fixed list of 26 affirmation card backgrounds,
 * and a helper that picks an inspiration quote in the app's language. getInspirationText reads
 * LocaleHelper.appLanguageCode on each call, so it always follows the language set at that moment.
 */
package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.network.response.Inspiration
import com.evviren.mooncalendar.app.util.LocaleHelper

/**
 * Each guidance type gets its own integer code, running from 0 to 4 with no gaps.
 */
const val TAROT = 0

const val AFFIRMATION = 1

const val INSPIRATION = 2

const val RUNE = 3

const val GEMSTONE = 4

/**
 * The backgrounds are picked by position; with 26 entries, valid indices run from 0 to 25.
 */
val affirmationImages = listOf(
    R.drawable.bg_1__affirmation_card,
    R.drawable.bg_2__affirmation_card,
    R.drawable.bg_3__affirmation_card,
    R.drawable.bg_4__affirmation_card,
    R.drawable.bg_5__affirmation_card,
    R.drawable.bg_6__affirmation_card,
    R.drawable.bg_7__affirmation_card,
    R.drawable.bg_8__affirmation_card,
    R.drawable.bg_9__affirmation_card,
    R.drawable.bg_10__affirmation_card,
    R.drawable.bg_11__affirmation_card,
    R.drawable.bg_12__affirmation_card,
    R.drawable.bg_13__affirmation_card,
    R.drawable.bg_14__affirmation_card,
    R.drawable.bg_15__affirmation_card,
    R.drawable.bg_16__affirmation_card,
    R.drawable.bg_17__affirmation_card,
    R.drawable.bg_18__affirmation_card,
    R.drawable.bg_19__affirmation_card,
    R.drawable.bg_20__affirmation_card,
    R.drawable.bg_21__affirmation_card,
    R.drawable.bg_22__affirmation_card,
    R.drawable.bg_23__affirmation_card,
    R.drawable.bg_24__affirmation_card,
    R.drawable.bg_25__affirmation_card,
    R.drawable.bg_26__affirmation_card,
)

/**
 * Returns an empty string when the inspiration or its quote is null, when the language code is not
 * en, de, fr, tr or es, or when that translation is null. For example, with code "tr" it returns
 * quote.tr.
 */
fun getInspirationText(inspiration: Inspiration?): String {
    inspiration?.let { inspiration ->
        inspiration.quote?.let { inspirationText ->
            return when (LocaleHelper.appLanguageCode) {
                "en" -> inspirationText.en
                "de" -> inspirationText.de
                "fr" -> inspirationText.fr
                "tr" -> inspirationText.tr
                "es" -> inspirationText.es
                else -> ""
            }.orEmpty()
        }
    }
    // Reached only when the inspiration or its quote is null, because the non-null path returns
    // from inside the let blocks.
    return ""
}

/*
 * Holds optional text per language code and is Serializable.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

/**
 * Component order is en, tr, de, es, fr, unlike TarotTranslatedNames, so destructuring differs.
 */
data class Translations(
    val en: String?,
    val tr: String?,
    val de: String?,
    val es: String?,
    val fr: String?
) : Serializable

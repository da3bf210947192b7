/*
 * Holds one optional name per language code, and is Serializable.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

/**
 * Any language may be null, so readers must handle a missing name.
 */
data class TarotTranslatedNames(
    val en : String?,
    val tr : String?,
    val es : String?,
    val de : String?,
    val fr : String?
): Serializable

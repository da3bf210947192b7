/*
 * Holds five nullable text fields, so any of them may be absent, and is Java-serializable.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class TarotInfoContent(
    val en: String?,
    val tr: String?,
    val es: String?,
    val de: String?,
    val fr: String?
) : Serializable

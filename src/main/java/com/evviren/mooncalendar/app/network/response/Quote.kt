/*
 * Holds one quote text per language code, and any of them may be null.
 */
package com.evviren.mooncalendar.app.network.response

data class Quote(
    val en: String?,
    val tr: String?,
    val de: String?,
    val es: String?,
    val fr: String?
)

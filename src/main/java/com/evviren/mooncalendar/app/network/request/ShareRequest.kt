/*
 * Carries a language and an optional id; the id may be null.
 */
package com.evviren.mooncalendar.app.network.request

data class ShareRequest (
    val language: String,
    val id: String?,
)

/*
 * Pairs a user id with a language value for a single request body.
 */
package com.evviren.mooncalendar.app.network.request

data class LanguageRequest(
    val userId: String,
    val language: String,
)

/*
 * Share text made of three non-null strings: language, type and content.
 */
package com.evviren.mooncalendar.app.network.response

data class ShareContent(
    val language: String,
    val type: String,
    val content: String
)

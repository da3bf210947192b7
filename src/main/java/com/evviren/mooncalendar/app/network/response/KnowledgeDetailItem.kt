/*
 * Holds one knowledge entry's id, optional title and content, and a required background URL.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeDetailItem(
    val _id: String,
    val title: String?,
    val content: String?,
    val backgroundUrl: String
)

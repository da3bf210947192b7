/*
 * Payload carried by each NotificationItem; every field may be null.
 */
package com.evviren.mooncalendar.app.network.response

data class PayloadData(
    val sign: String?,
    val contentId: String?,
    val type: String?,
    val knowledgeType: String?,
    val breathingType: String?
)

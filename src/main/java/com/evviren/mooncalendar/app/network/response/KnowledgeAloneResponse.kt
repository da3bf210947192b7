/*
 * Wraps a KnowledgeAlone payload; unlike the neighbouring response types it does not extend
 * BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeAloneResponse(
    val data: KnowledgeAlone
)

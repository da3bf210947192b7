/*
 * Combines the BaseResponse fields with one KnowledgeData held in data.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeResponse(
    val data: KnowledgeData
) : BaseResponse()

/*
 * Combines the BaseResponse fields with one KnowledgeDetail held in data.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeDetailResponse(
    val data: KnowledgeDetail
): BaseResponse()

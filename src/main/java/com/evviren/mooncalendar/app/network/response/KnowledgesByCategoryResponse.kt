/*
 * Wraps KnowledgesByCategoryData and, unlike KnowledgeVideoResponse, does not extend BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgesByCategoryResponse(
    val data: KnowledgesByCategoryData
)

/*
 * Combines the BaseResponse fields with one KnowledgeSearchData held in data.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeSearchResponse(
    val data: KnowledgeSearchData
): BaseResponse()

/*
 * Wraps a KnowledgeVideoData payload in a response type that extends BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeVideoResponse(
    val data: KnowledgeVideoData
): BaseResponse()

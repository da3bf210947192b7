/*
 * Carries KnowledgeByCategoryData as the payload of a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeByCategoryResponse(
    val data: KnowledgeByCategoryData
):BaseResponse()

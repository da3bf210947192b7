/*
 * Carries KnowledgeCategoryData, the category list, as the payload of a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeCategoriesResponse(
    val data: KnowledgeCategoryData
): BaseResponse()

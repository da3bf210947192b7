/*
 * Combines the BaseResponse fields with one KnowledgePlaylistData held in data.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgePlaylistResponse(
    val data: KnowledgePlaylistData
): BaseResponse()

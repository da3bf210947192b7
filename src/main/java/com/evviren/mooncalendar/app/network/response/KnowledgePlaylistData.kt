/*
 * Groups a playlist's translated name, thumbnail URL, Category and its list of
 * KnowledgeVideoDetailData videos.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgePlaylistData(
    val translatedName: String,
    val thumbnailUrl: String,
    val category: Category,
    val videos: List<KnowledgeVideoDetailData>
)

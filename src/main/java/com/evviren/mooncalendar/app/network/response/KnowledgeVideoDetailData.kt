/*
 * Holds one knowledge video's URLs, titles, description, category and a nullable duration, plus a
 * mutable selection flag.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeVideoDetailData(
    val youtubeUrl: String,
    val thumbnailUrl: String,
    val previewTitle: String,
    val detailTitle: String,
    val description: String,
    val knowledgeId: String,
    val videoDuration: Int?,
    val category: Category
) {
    // Selection state, kept out of equals/hashCode/toString/copy
    var isSelected: Boolean = false
}

/*
 * Extends BaseMediaItem with a knowledge entry's planets, signs, type, durations and counts;
 * createdAt is the only non-null field.
 */
package com.evviren.mooncalendar.app.network.response

import com.evviren.mooncalendar.app.data.BaseMediaItem
import java.util.Date

data class KnowledgeItem(
    val planets: List<String>?,
    val signs: List<String>?,
    val createdAt: Date,
    val type: String?,
    val playlistDuration: Int?,
    val videoDuration: Int?,
    val videoCount: Int?,
    val knowledge: String?,
    var favoriteCount: Int?
) : BaseMediaItem()

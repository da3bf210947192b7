/*
 * Describes one healing media entry that extends BaseMediaItem. audioUrl, backgroundUrl, title and
 * createdAt are non-null, the other text fields may be null, and audioDuration defaults to 0.
 */
package com.evviren.mooncalendar.app.network.response

import com.evviren.mooncalendar.app.data.BaseMediaItem

import java.util.Date

data class HealingItem(
    val language: String?,
    val addedBy: String?,
    val audioUrl: String,
    val backgroundUrl: String,
    val categories: List<String>?,
    val createdAt: Date,
    val audioDuration: Int = 0,
    val type: String?,
    val youtubeUrl: String?,
    val title: String,
) : BaseMediaItem()

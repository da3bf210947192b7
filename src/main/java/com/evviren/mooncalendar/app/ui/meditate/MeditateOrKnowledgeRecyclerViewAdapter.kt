package com.evviren.mooncalendar.app.ui.meditate

/**
 * Knowledge item types and the adapter's view types.
 * **/
const val PLAYLIST = "playlist"
/**
 * Compared with KnowledgeItem.type. Healing items use their own "video" literal.
 */
const val VIDEO = "video"
const val STORY = "story"

const val PLAYLIST_TYPE = 1
const val VIDEO_TYPE = 2
/**
 * Matches the fallback branch, so unknown types also inflate the story layout.
 */
const val STORY_TYPE = 0
const val FILTER_TYPE = 3

/*
 * Wraps a single KnowledgeVideoDetailData in its only field, video.
 */
package com.evviren.mooncalendar.app.network.response

data class KnowledgeVideoData(val video: KnowledgeVideoDetailData)

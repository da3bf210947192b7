/*
 * Exposes knowledge video, playlist, paging and favorite requests as suspend functions that return
 * the ApiService result unchanged, so callers must run them from a coroutine.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.response.BaseResponse
import com.evviren.mooncalendar.app.network.response.KnowledgePlaylistResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeVideoResponse

import javax.inject.Inject

/**
 * Each method passes its arguments straight to ApiService, with no caching or retry here.
 */
class KnowledgeVideoRepository @Inject constructor(
    private val apiService: ApiService
) : BaseRepository() {

    /**
     * Nothing here catches exceptions, so any failure from ApiService reaches the caller.
     */
    suspend fun getKnowledgeVideo(id: String): KnowledgeVideoResponse = apiService.getKnowledgeVideo(id)
    suspend fun getKnowledgePlaylist(id: String): KnowledgePlaylistResponse = apiService.getKnowledgePlaylist(id)
    /**
     * A page comes back as a KnowledgePlaylistResponse, the same type a whole playlist uses.
     */
    suspend fun getNextPageOfVideos(
        categoryId: String,
        language: String,
        limit: Int,
        skip: Int
    ): KnowledgePlaylistResponse = apiService.getNextPageOfKnowledgeVideos(categoryId, language, limit, skip)

    /**
     * Both favorite calls pass userId before knowledgeId, in the order ApiService takes them.
     */
    suspend fun favoriteKnowledge(userId: String, knowledgeId: String): BaseResponse =
        apiService.favoriteKnowledge(userId, knowledgeId)

    suspend fun unfavoriteKnowledge(userId: String, knowledgeId: String): BaseResponse =
        apiService.unfavoriteKnowledge(userId, knowledgeId)
}

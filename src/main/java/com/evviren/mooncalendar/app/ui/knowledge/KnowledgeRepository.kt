/*
 * Passes each knowledge request straight to the injected ApiService and returns its response
 * unchanged, with no caching, mapping or error handling of its own. Every method is a suspend
 * function, so callers must run it inside a coroutine, and anything ApiService throws reaches the
 * caller as it is. The methods share no state beyond the apiService reference.
 */
package com.evviren.mooncalendar.app.ui.knowledge

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.response.BaseResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeAloneResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeByCategoryResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeCategoriesResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeDetailResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeSearchResponse
import com.evviren.mooncalendar.app.network.response.KnowledgesByCategoryResponse

import javax.inject.Inject

/**
 * Built through constructor injection, so callers receive it from the dependency graph instead of
 * passing an ApiService themselves.
 */
class KnowledgeRepository @Inject constructor(private val apiService: ApiService): BaseRepository() {

    /**
     * Named arguments here keep the call correct even if ApiService lists these parameters in a
     * different order.
     */
    suspend fun getKnowledgeData(userId: String, language: String, platform: String, version: String): KnowledgeResponse {
        return apiService.getKnowledgeData(userId = userId, language = language, platform = platform, version = version)
    }

    /**
     * Arguments are passed by position, so their order must match ApiService.getAllKnowledgeData
     * (categoryId, language, platform, version).
     */
    suspend fun getAllKnowledgeData(categoryId: String, language: String, platform: String, version: String): KnowledgeByCategoryResponse{
     return apiService.getAllKnowledgeData(categoryId, language, platform, version)
    }

    /**
     * Favourites come back as the same KnowledgeResponse type used by getKnowledgeData.
     */
    suspend fun getFavoriteKnowledges(userId: String): KnowledgeResponse{
        return apiService.getFavoriteKnowledges(userId)
    }

    /**
     * Returns only a BaseResponse, not the updated item or list.
     */
    suspend fun favoriteKnowledge(userId: String, knowledgeId: String): BaseResponse{
        return apiService.favoriteKnowledge(userId, knowledgeId)
    }

    suspend fun unfavoriteKnowledge(userId: String, knowledgeId: String): BaseResponse{
        return apiService.unfavoriteKnowledge(userId, knowledgeId)
    }

    /**
     * Paging here uses a page number, while getKnowledgeByCategory uses a skip offset.
     */
    suspend fun knowledgeSearch(keyword: String,
                                language: String,
                                page: Int,
                                limit: Int): KnowledgeSearchResponse = apiService.searchKnowledge(keyword, language, page, limit)

    suspend fun getKnowledgeDetail(id: String): KnowledgeDetailResponse = apiService.getKnowledgeDetail(id)

    suspend fun getKnowledgeCategories(): KnowledgeCategoriesResponse = apiService.getKnowledgeCategories()

    /**
     * Passed by position in the order language, categoryId, version, skip, limit, platform, so any
     * reordering of these parameters must match ApiService.
     */
    suspend fun getKnowledgeByCategory(language: String,
                                       categoryId: String,
                                       version: String,
                                       skip: Int,
                                       limit: Int,
                                       platform: String): KnowledgesByCategoryResponse = apiService.getKnowledgeByCategory(language,
        categoryId,
        version,
        skip,
        limit,
        platform)

    suspend fun getKnowledgeById(knowledgeId: String): KnowledgeAloneResponse = apiService.getKnowledgeById(knowledgeId)

}

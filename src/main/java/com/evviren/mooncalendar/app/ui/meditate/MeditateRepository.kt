/*
 * Serves healing content for the meditate screen by passing each call's arguments unchanged to
 * ApiService and returning its response as is.
 */
package com.evviren.mooncalendar.app.ui.meditate

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.response.HealingAloneResponse
import com.evviren.mooncalendar.app.network.response.HealingResponse

import javax.inject.Inject

class MeditateRepository @Inject constructor(
    private val apiService: ApiService
) : BaseRepository() {

    suspend fun getHealingData(
        language: String?,
        sort: String,
        platform: String,
        version: String
    ): HealingResponse = apiService.getHealingData(
        language, sort, platform, version
    )

    /**
     * Fetches a single healing item by id.
     */
    suspend fun getHealingById(id: String): HealingAloneResponse = apiService.getHealingById(id)
}

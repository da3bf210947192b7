package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.response.CompatibilityResponse

import javax.inject.Inject

class CompatibilityDetailRepository @Inject constructor(private val apiService: ApiService) :
    BaseRepository() {

    /**
     * All three arguments are forwarded unchanged. The response is returned as the API gives it.
     */
    suspend fun getCompatibilityData(
        language: String,
        firstSign: String,
        secondSign: String
    ): CompatibilityResponse =
        apiService.getCompatibilityData(language, firstSign, secondSign)
}

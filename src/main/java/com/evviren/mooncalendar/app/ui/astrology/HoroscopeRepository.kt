/*
 * A thin suspend layer over ApiService for the astrology screens. Each method passes its arguments
 * to the matching ApiService call and returns that response unchanged, so errors and threading
 * come from the call itself. Only sendImage does extra work: it wraps the image string and user id
 * in a SaveImageRequest first.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.BirthDetailsRequest
import com.evviren.mooncalendar.app.network.request.SaveImageRequest
import com.evviren.mooncalendar.app.network.response.BirthDetailResponse
import com.evviren.mooncalendar.app.network.response.CountryListResponse
import com.evviren.mooncalendar.app.network.response.HoroscopeDetailResponse
import com.evviren.mooncalendar.app.network.response.SaveImageResponse
import com.evviren.mooncalendar.app.network.response.StateListResponse
import javax.inject.Inject

/**
 * Repository for horoscope related API calls
 */
class HoroscopeRepository @Inject constructor(
    private val apiService: ApiService
) : BaseRepository() {

    suspend fun updateBirthDetails(request: BirthDetailsRequest): BirthDetailResponse{
        return apiService.updateBirthDetails(request)
    }

    suspend fun getHoroscopeData(
        timezone: String,
        language: String,
        userId: String
    ): HoroscopeDetailResponse {
        // Arguments are passed on in the same order they are received.
        return apiService.getHoroscopeData(timezone, language, userId)
    }

    suspend fun getCountries(language: String): CountryListResponse {
        return apiService.getCountries(language)
    }

    suspend fun getStates(language: String): StateListResponse {
        return apiService.getStates(language)
    }

    suspend fun sendImage(image: String, userId: String): SaveImageResponse {
        // The image is sent as a String together with the user id in one request body.
        val request = SaveImageRequest(image, userId)
        return apiService.sendImage(request)
    }

}

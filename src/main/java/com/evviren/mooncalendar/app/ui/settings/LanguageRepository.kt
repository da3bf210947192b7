/*
 * Sends the user's chosen language to the backend through the injected ApiService and returns the
 * server's BaseResponse unchanged.
 */
package com.evviren.mooncalendar.app.ui.settings

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.LanguageRequest
import com.evviren.mooncalendar.app.network.response.BaseResponse

import javax.inject.Inject

class LanguageRepository @Inject constructor(private val apiService: ApiService) :
    BaseRepository() {

    /**
     * No try/catch here, so any failure from apiService propagates to the suspended caller.
     */
    suspend fun updateLanguage(userId: String, language: String): BaseResponse =
        apiService.updateLanguage(
            LanguageRequest(
                userId,
                language
            )
        )
}

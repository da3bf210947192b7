/*
 * Suspend wrappers that pass sleep content requests to ApiService. The two list calls send
 * LocaleHelper.appLanguageCode, while the lookups by id send only the id. Nothing here catches
 * errors, so any exception from apiService reaches the coroutine that called it.
 */
package com.evviren.mooncalendar.app.ui.sleep

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.response.SleepSceneResponse
import com.evviren.mooncalendar.app.network.response.SleepScenesResponse
import com.evviren.mooncalendar.app.network.response.SleepSoundResponse
import com.evviren.mooncalendar.app.network.response.SleepSoundsResponse
import com.evviren.mooncalendar.app.util.LocaleHelper
import javax.inject.Inject

class SleepRepository @Inject constructor(
    private val apiService: ApiService
) : BaseRepository() {
    suspend fun getSleepSounds(): SleepSoundsResponse {
        return apiService.getSleepSounds(LocaleHelper.appLanguageCode)
    }

    suspend fun getSleepScenes(): SleepScenesResponse {
        return apiService.getSleepScenes(LocaleHelper.appLanguageCode)
    }

    /**
     * Unlike the list calls, no language code is sent with this request.
     */
    suspend fun getSleepSceneById(id: String): SleepSceneResponse {
        return apiService.getSceneById(id)
    }

    suspend fun getSleepSoundById(id: String): SleepSoundResponse {
        return apiService.getSoundById(id)
    }
}

/*
 * Thin suspend wrappers that forward guidance calls to ApiService and return its responses
 * unchanged; nothing here caches, maps or catches, so any exception from ApiService reaches the
 * caller. The rune and gemstone list calls add the app language code themselves, while the other
 * calls pass their arguments straight through.
 */
package com.evviren.mooncalendar.app.ui.guidance

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.ContentConsumptionRequest
import com.evviren.mooncalendar.app.network.request.GuidanceRequestModel
import com.evviren.mooncalendar.app.network.response.AffirmationResponse
import com.evviren.mooncalendar.app.network.response.BaseResponse
import com.evviren.mooncalendar.app.network.response.CrystalsResponse
import com.evviren.mooncalendar.app.network.response.GemStoneResponse
import com.evviren.mooncalendar.app.network.response.GuidanceResponse
import com.evviren.mooncalendar.app.network.response.InspirationResponse
import com.evviren.mooncalendar.app.network.response.RuneResponse
import com.evviren.mooncalendar.app.network.response.RunesResponse
import com.evviren.mooncalendar.app.util.LocaleHelper
import javax.inject.Inject

/**
 * Guidance repository.
 *
 * @property apiService apiService
 */
class GuidanceRepository @Inject constructor(
    private val apiService: ApiService,
) : BaseRepository() {
    /**
     * Fetches guidance for id; offset goes to the API unchanged.
     */
    suspend fun getGuidanceResponse(id: String, offset: Int): GuidanceResponse =
        apiService.getGuidanceResponse(id, offset)

    /**
     * The rune, gemstone, affirmation and inspiration calls share one shape: an id plus a
     * GuidanceRequestModel.
     */
    suspend fun getRune(id: String, requestModel: GuidanceRequestModel): RuneResponse =
        apiService.getRune(id, requestModel)

    suspend fun getGemStone(id: String, requestModel: GuidanceRequestModel): GemStoneResponse =
        apiService.getGemStone(id, requestModel)

    suspend fun getAffirmation(id: String, requestModel: GuidanceRequestModel): AffirmationResponse =
        apiService.getAffirmation(id, requestModel)

    suspend fun getInspiration(id: String, requestModel: GuidanceRequestModel): InspirationResponse =
        apiService.getInspiration(id, requestModel)

    /**
     * Reads LocaleHelper.appLanguageCode on each call rather than once at construction.
     */
    suspend fun getRuneCards(): RunesResponse = apiService.getRuneCards(LocaleHelper.appLanguageCode)

    suspend fun getGemStones(): CrystalsResponse = apiService.getGemStones(LocaleHelper.appLanguageCode)

    /**
     * Reports content consumption and returns the BaseResponse as is.
     */
    suspend fun sendContentConsumption(request: ContentConsumptionRequest): BaseResponse =
        apiService.sendContentConsumption(request)
}

/*
 * Wraps the onboarding, paywall and affirmation endpoints of ApiService as suspend calls for the
 * onboarding screens. Each method passes its arguments to the matching ApiService call unchanged
 * and returns that response as is. There is no caching or mapping here, and no try/catch, so any
 * exception thrown by ApiService reaches the caller.
 */
package com.evviren.mooncalendar.app.ui.onboarding

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.request.GuidanceRequestModel
import com.evviren.mooncalendar.app.network.response.AffirmationListResponse
import com.evviren.mooncalendar.app.network.response.AffirmationResponse
import com.evviren.mooncalendar.app.network.response.OnboardingDataResponse
import com.evviren.mooncalendar.app.network.response.PaywallDataResponse

import javax.inject.Inject

class OnboardingRepository @Inject constructor(private val apiService: ApiService) :
    BaseRepository() {
    suspend fun getOnboardingData(language: String, page: Int): OnboardingDataResponse =
        apiService.getOnboardingData(
            language,
            page
        )

    suspend fun getPaywallData(language: String): PaywallDataResponse = apiService.getPaywall(
        language
    )

    suspend fun getAffirmationList(language: String): AffirmationListResponse =
        apiService.getAffirmationList(language)

    /**
     * id and requestModel go to the affirmation endpoint in that order.
     */
    suspend fun getAffirmation(
        id: String,
        requestModel: GuidanceRequestModel
    ): AffirmationResponse =
        apiService.getAffirmation(
            id,
            requestModel
        )
}

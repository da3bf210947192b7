/*
 * A suspend pass-through that forwards the language to apiService.getPaywall and returns its
 * PaywallDataResponse directly.
 */
package com.evviren.mooncalendar.app.ui.paywall

import com.evviren.mooncalendar.app.base.BaseRepository
import com.evviren.mooncalendar.app.network.ApiService
import com.evviren.mooncalendar.app.network.response.PaywallDataResponse
import javax.inject.Inject

class PaywallMadduckRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository() {

    suspend fun getPaywallData(language: String): PaywallDataResponse {
        return apiService.getPaywall(
            language
        )
    }
}

/*
 * Carries one onboarding screen's background image URL, title and description; the whole data
 * object may be null.
 */
package com.evviren.mooncalendar.app.network.response

data class OnboardingDataResponse(
    val data: OnboardingScreenData?
) : BaseResponse() {
    data class OnboardingScreenData(
        val backgroundImageURL: String,
        val title: String,
        val description: String
    )
}

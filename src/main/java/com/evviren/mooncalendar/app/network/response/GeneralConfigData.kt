/*
 * Holds app-wide config: terms and privacy URLs, supported languages, and the Android paywall and
 * onboarding switches.
 */
package com.evviren.mooncalendar.app.network.response

data class GeneralConfigData(
    val termURL: String,
    val privacyURL: String,
    val supportedLanguages: List<String>,
    val androidHardPaywall: Boolean,
    val androidOnboarding: Boolean
)

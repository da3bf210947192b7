/*
 * Contract for logging named analytics events with optional Bundle or map parameters.
 */
package com.evviren.mooncalendar.app.firebase

import android.os.Bundle

interface AnalyticsManager {
    fun logEvent(name: String, params: Bundle? = null)
    fun trackEvent(name: String, params: Map<String, Any>? = null)
}

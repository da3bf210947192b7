/*
 * Carries one flag telling whether a free trial is available.
 */
package com.evviren.mooncalendar.app.network.response

data class StoreStatusData(
    val availableForFreeTrial: Boolean
)

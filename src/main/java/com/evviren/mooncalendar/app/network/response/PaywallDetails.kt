/*
 * Holds the list of PaywallData entries, which may be empty.
 */
package com.evviren.mooncalendar.app.network.response

data class PaywallDetails(
    val paywallDetails: List<PaywallData>,
)

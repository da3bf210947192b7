/*
 * Carries a single non-null user id, with data-class equality and copy.
 */
package com.evviren.mooncalendar.app.network.request

data class CheckPromotionalOfferRequest(
    val userId: String
)

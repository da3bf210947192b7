/*
 * Immutable record of one paywall entry: its title texts, a review with author details, language,
 * date, default flag and placement id.
 */
package com.evviren.mooncalendar.app.network.response

/**
 * Only backgroundImageUrl is nullable; every other field must be present.
 */
data class PaywallData(
    val id : String,
    val paywallType : String,
    val paywallTitle : String,
    val paywallSubtitle : String,
    val reviewTitle : String,
    val reviewText : String,
    val reviewAuthorDetails : String,
    val language : String,
    val date : String,
    val isDefault : Boolean,
    val adaptyPlacementId : String,
    val backgroundImageUrl : String?,
)

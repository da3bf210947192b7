/*
 * Wraps exactly one non-null Affirmation, which AffirmationResponse nests under data.
 */
package com.evviren.mooncalendar.app.network.response

data class AffirmationData(
    val affirmation: Affirmation
)

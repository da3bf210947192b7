/*
 * Carries exactly one non-null Inspiration as the payload of InspirationResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class InspirationData(
    val inspiration: Inspiration
)

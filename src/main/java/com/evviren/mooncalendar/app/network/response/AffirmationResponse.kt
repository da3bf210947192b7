/*
 * Adds non-null single-affirmation data to the status inherited from BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class AffirmationResponse(
    val data: AffirmationData
): BaseResponse()

/*
 * Wraps S3Data, and unlike the other responses here it does not extend BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class S3TokenResponse(
    val data: S3Data
)

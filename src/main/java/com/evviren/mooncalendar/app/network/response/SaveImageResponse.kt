/*
 * Wraps SaveImageData in a data field; unlike the settings and share responses, it does not extend
 * BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class SaveImageResponse(
    val data: SaveImageData
)

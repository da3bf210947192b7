/*
 * Carries check data, a user and photo, inside a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class CheckResponseModel(
    val data: CheckData
) : BaseResponse()

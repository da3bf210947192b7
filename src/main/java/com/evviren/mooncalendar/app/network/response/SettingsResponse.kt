/*
 * Settings response that extends BaseResponse and carries SettingsData in data.
 */
package com.evviren.mooncalendar.app.network.response

data class SettingsResponse(
    val data: SettingsData
) : BaseResponse()

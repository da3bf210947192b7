/*
 * Saves the data of a received GeneralConfigResponse through AppUtil.setGeneralConfigData, passing
 * the activity along as its first argument.
 */
package com.evviren.mooncalendar.app.main

import com.evviren.mooncalendar.app.network.response.GeneralConfigResponse
import com.evviren.mooncalendar.app.util.AppUtil

/**
 * 事件回调 Lambda
 */
internal suspend fun configResponseUpdated(activity: MainActivity, response: GeneralConfigResponse) {
    AppUtil.setGeneralConfigData(activity, response.data)
}

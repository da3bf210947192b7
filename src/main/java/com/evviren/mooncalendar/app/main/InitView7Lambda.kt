package com.evviren.mooncalendar.app.main

import com.evviren.mooncalendar.app.network.response.GeneralConfigResponse
import com.evviren.mooncalendar.app.util.AppUtil

import kotlinx.coroutines.CoroutineScope

/**
 * 事件回调 Lambda
 */
internal class InitView7Lambda(
    private val activity: MainActivity,
    private val response: GeneralConfigResponse
) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        // Only response.data is passed on; the rest of the response is dropped.
        AppUtil.setGeneralConfigData(activity, response.data)
    }
}

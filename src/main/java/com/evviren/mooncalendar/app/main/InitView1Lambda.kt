package com.evviren.mooncalendar.app.main

import kotlinx.coroutines.CoroutineScope

/**
 * 事件回调 Lambda
 */
internal class InitView1Lambda(
    private val activity: MainActivity
) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        // These calls run one after another, so a throw here skips every later step.
        activity.mainViewModel.generalConfig()
        activity.checkBillingHistory()
        activity.sendCheck()
        activity.mainViewModel.getSettingsData_2()
        activity.mainViewModel.getFavoriteKnowledgesData()
        activity.updateDevicePermissions()
    }
}

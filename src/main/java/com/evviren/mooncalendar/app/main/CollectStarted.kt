/*
 * Calls six MainActivity and view-model steps in a fixed order: general config, billing history,
 * check, settings, favorite knowledges, then device permissions.
 */
package com.evviren.mooncalendar.app.main

/**
 * 事件回调 Lambda
 */
internal suspend fun collectStarted(activity: MainActivity) {
    activity.mainViewModel.generalConfig()
    activity.checkBillingHistory()
    activity.sendCheck()
    activity.mainViewModel.getSettingsData()
    activity.mainViewModel.getFavoriteKnowledgesData()
    activity.updateDevicePermissions()
}

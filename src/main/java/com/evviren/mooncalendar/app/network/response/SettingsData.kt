/*
 * Groups three settings counts, each a non-nullable Int.
 */
package com.evviren.mooncalendar.app.network.response

data class SettingsData(
    val knowledgeCount: Int,
    val healingCount: Int,
    val sleepSceneCount: Int
)

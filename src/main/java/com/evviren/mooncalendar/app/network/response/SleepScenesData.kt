/*
 * Holds the read-only list of SceneItem values inside SleepScenesResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class SleepScenesData(
        val scenes: List<SceneItem>
)

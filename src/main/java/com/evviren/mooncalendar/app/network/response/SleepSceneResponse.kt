/*
 * Carries one SceneWithSounds payload along with whatever BaseResponse contributes.
 */
package com.evviren.mooncalendar.app.network.response

data class SleepSceneResponse(
        val data: SceneWithSounds,
) : BaseResponse()

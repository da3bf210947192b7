/*
 * Wraps one SoundData, which holds a single SoundItem, under BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class SleepSoundResponse(
        val data: SoundData,
) : BaseResponse()

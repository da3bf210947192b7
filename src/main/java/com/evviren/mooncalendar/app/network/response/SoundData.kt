/*
 * Holds exactly one SoundItem, the payload of SleepSoundResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class SoundData(
        val sound: SoundItem
)

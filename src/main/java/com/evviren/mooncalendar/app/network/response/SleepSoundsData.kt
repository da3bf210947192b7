/*
 * Holds the read-only list of SoundItem values inside SleepSoundsResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class SleepSoundsData(
        val sounds: List<SoundItem>
)

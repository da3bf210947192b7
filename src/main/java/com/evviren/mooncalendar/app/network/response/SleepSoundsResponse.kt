/*
 * Wraps SleepSoundsData under BaseResponse; as a plain class it has no generated equals or copy.
 */
package com.evviren.mooncalendar.app.network.response

class SleepSoundsResponse(
        val data: SleepSoundsData,
) : BaseResponse()

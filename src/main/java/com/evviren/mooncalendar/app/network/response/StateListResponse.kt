/*
 * Wraps StateListData; unlike SleepSoundResponse and the other response classes here, it does not
 * extend BaseResponse.
 */
package com.evviren.mooncalendar.app.network.response

data class StateListResponse(
        val data: StateListData,
)

/*
 * A BaseResponse whose data is the HealingData list of healing items.
 */
package com.evviren.mooncalendar.app.network.response

data class HealingResponse(val data: HealingData) : BaseResponse()

/*
 * A BaseResponse whose data is one HealingAlone, which in turn wraps a single HealingItem.
 */
package com.evviren.mooncalendar.app.network.response

data class HealingAloneResponse(val data:HealingAlone):BaseResponse()

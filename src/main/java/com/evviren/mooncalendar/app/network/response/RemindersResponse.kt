/*
 * Wraps the non-null reminders payload in a BaseResponse subclass.
 */
package com.evviren.mooncalendar.app.network.response

data class RemindersResponse(
    val data: RemindersData
) : BaseResponse()

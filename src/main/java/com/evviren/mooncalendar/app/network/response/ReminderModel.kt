/*
 * Adds a category to the hour and minute, which are passed straight to NotificationTimeModel.
 */
package com.evviren.mooncalendar.app.network.response

import com.evviren.mooncalendar.app.util.NotificationTimeModel

class ReminderModel(
    val category: String,
    hour: Int,
    minute: Int
) : NotificationTimeModel(hour, minute)

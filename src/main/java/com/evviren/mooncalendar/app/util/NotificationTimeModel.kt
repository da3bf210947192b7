/*
 * Holds a reminder time as an hour and a minute; open for subclassing.
 */
package com.evviren.mooncalendar.app.util

open class NotificationTimeModel(val hour: Int, val minute: Int)

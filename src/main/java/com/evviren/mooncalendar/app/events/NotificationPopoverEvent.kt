/*
 * Event holding string resource ids for a title and a message, plus an optional id resource for
 * navigation that defaults to null when none is given.
 */
package com.evviren.mooncalendar.app.events

import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class NotificationPopoverEvent(
    @param:StringRes
    val titleRes: Int,
    @param:StringRes
    val messageRes: Int,
    @param:IdRes
    val navigateAction: Int? = null
) : AppEvent()

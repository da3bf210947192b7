/*
 * Open event with a menu id, an optional type and a payload defaulting to null.
 */
package com.evviren.mooncalendar.app.events

import androidx.annotation.Keep

@Keep
open class BottomNavigationShowItemEvent(
    val menuId: Int,
    val type: Int?,
    val payload: String? = null,
) : AppEvent()

/*
 * BottomNavigationShowItemEvent subtype that never passes a payload, so it stays null.
 */
package com.evviren.mooncalendar.app.events

import androidx.annotation.Keep

@Keep
class GuidanceBottomNavigationItemEvent(
    menuId: Int, type: Int?
) : BottomNavigationShowItemEvent(menuId = menuId, type = type)

/*
 * Subclass of BottomNavigationShowItemEvent that passes menuId and nullable type straight to its
 * parent; neither is stored as a property here.
 */
package com.evviren.mooncalendar.app.events

class TarotBottomNavigationEvent(menuId: Int, type: Int?): BottomNavigationShowItemEvent(menuId,type)

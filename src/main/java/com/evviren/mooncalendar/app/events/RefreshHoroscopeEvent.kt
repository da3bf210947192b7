/*
 * AppEvent subclass that declares no fields and no equals of its own.
 */
package com.evviren.mooncalendar.app.events

class RefreshHoroscopeEvent: AppEvent()

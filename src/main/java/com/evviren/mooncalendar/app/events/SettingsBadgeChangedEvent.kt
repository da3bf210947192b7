/*
 * AppEvent subclass adding no payload; it defines no equals of its own.
 */
package com.evviren.mooncalendar.app.events

class SettingsBadgeChangedEvent: AppEvent()

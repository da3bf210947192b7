/*
 * AppEvent subclass adding no fields and declaring no equals or toString.
 */
package com.evviren.mooncalendar.app.events

class ScreenshotEvent: AppEvent()

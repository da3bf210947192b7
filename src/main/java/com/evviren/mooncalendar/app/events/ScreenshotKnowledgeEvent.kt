/*
 * AppEvent subclass with an empty constructor and no fields of its own.
 */
package com.evviren.mooncalendar.app.events

class ScreenshotKnowledgeEvent: AppEvent()

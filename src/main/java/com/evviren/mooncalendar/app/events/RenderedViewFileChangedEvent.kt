/*
 * AppEvent subclass with no payload; being a plain class, it gets no generated members.
 */
package com.evviren.mooncalendar.app.events

class RenderedViewFileChangedEvent: AppEvent()

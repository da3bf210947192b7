/*
 * AppEvent subclass that declares no fields and no members of its own.
 */
package com.evviren.mooncalendar.app.events

class SuccessfulPopupEvent: AppEvent()

/*
 * AppEvent subclass with no fields; as a plain class, it gets no generated equals.
 */
package com.evviren.mooncalendar.app.events

class ShowAccountDeletionPopupEvent: AppEvent()

/*
 * AppEvent subclass with no constructor fields and no generated equals or toString.
 */
package com.evviren.mooncalendar.app.events

class RefreshProfilePictureEvent: AppEvent()

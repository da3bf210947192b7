/*
 * Marker annotation with SOURCE retention, so it is dropped after compilation.
 */
package com.evviren.mooncalendar.app.ui.calendar

@Retention(AnnotationRetention.SOURCE)
annotation class SignType

/*
 * Marker annotation with source retention, so it never reaches compiled output.
 */
package com.evviren.mooncalendar.app.ui.settings

@Retention(AnnotationRetention.SOURCE)
annotation class HeaderType

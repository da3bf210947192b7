/*
 * A marker annotation that is kept in source only.
 */
package com.evviren.mooncalendar.app.ui.astrology

@Retention(AnnotationRetention.SOURCE)
annotation class PhotoSelectType

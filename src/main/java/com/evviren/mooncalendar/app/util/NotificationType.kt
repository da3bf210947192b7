/*
 * Source-retained marker annotation carrying no values, absent at runtime.
 */
package com.evviren.mooncalendar.app.util

@Retention(AnnotationRetention.SOURCE)
annotation class NotificationType

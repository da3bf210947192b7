/*
 * Declares a memberless marker annotation kept only in source, not compiled output.
 */
package com.evviren.mooncalendar.app.util

@Retention(AnnotationRetention.SOURCE)
annotation class LanguageCode

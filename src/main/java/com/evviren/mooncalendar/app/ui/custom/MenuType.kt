/*
 * MenuType is a source-retention annotation, absent from compiled classes and at runtime.
 */
package com.evviren.mooncalendar.app.ui.custom

@Retention(AnnotationRetention.SOURCE)
annotation class MenuType

/*
 * Marker annotation retained only in source, not in compiled classes.
 */
package com.evviren.mooncalendar.app.core

@Retention(AnnotationRetention.SOURCE)
annotation class ChannelType

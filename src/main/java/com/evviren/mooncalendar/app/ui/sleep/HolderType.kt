/*
 * Declares a memberless marker annotation retained only at source level.
 */
package com.evviren.mooncalendar.app.ui.sleep

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
internal annotation class HolderType

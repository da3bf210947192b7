/*
 * Declares a source-only annotation that has no members or targets.
 */
package com.evviren.mooncalendar.app.ui.meditate

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class KnowledgeType

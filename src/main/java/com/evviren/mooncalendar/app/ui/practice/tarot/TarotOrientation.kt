/*
 * Annotation with no members, kept only in source and dropped at compilation.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

@Retention(AnnotationRetention.SOURCE)
annotation class TarotOrientation {
}

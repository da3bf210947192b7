package com.evviren.mooncalendar.app.ui.guidance

/**
 * Source-retained marker with no allowed-value list, so it restricts nothing.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CardType

package com.evviren.mooncalendar.app.ui.practice.tarot

/**
 * View-type ids for the card detail list. TarotDetailHolderType limits callers to these values.
 */
internal const val HEADER_IMAGE = 0
internal const val TITLE = 1
internal const val POSITION_TITLE = 2
internal const val MEANING_ITEM = 3
internal const val SHARE_ITEM = 4

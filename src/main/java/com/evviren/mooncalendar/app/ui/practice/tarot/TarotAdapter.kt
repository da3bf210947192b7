package com.evviren.mooncalendar.app.ui.practice.tarot

/**
 * View-type ids for the tarot adapter. They must stay distinct.
 */
internal const val THREE_CARD_ITEM = 0
internal const val ALL_CARD_TITLE_ITEM = 1
internal const val ALL_CARD_ITEM = 2
internal const val DAILY_CARD_ITEM = 3

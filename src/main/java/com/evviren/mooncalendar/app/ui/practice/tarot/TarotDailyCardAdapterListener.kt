/*
 * Adds daily-card callbacks for tapping a revealed card and long-pressing a hidden one.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

interface TarotDailyCardAdapterListener : BaseTarotSpreadAdapterListener {
    fun onRevealedCardSelected()

    fun onUnRevealedCardLongClick()
}

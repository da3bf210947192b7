/*
 * Adds spread selection, card-detail and reset callbacks to BaseTarotSpreadAdapterListener.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

interface TarotSpreadAdapterListener : BaseTarotSpreadAdapterListener {
    fun selectTarotSpread(index: Int, currentWaitingCardIndex: Int)
    fun checkAndOpenSpreadCardDetail(index: Int)
    fun onResetClicked()
}

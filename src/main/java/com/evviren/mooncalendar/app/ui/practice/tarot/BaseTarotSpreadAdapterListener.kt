/*
 * Click callbacks that TarotAdapter forwards from its rows: stories, info, share and a grid card's
 * index.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

interface BaseTarotSpreadAdapterListener {

    fun onStoriesClicked()

    fun onInfoClicked()

    fun onShareClicked()

    fun onAllCardItemClicked(index: Int)
}

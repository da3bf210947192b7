/*
 * Wraps a single Tarot value in the BaseCard type.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import com.evviren.mooncalendar.app.network.response.Tarot
import com.evviren.mooncalendar.app.ui.practice.BaseCard

class TarotCard(val tarot: Tarot) : BaseCard()

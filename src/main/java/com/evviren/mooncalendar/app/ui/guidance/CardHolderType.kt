package com.evviren.mooncalendar.app.ui.guidance

import androidx.annotation.IntDef

/**
 * Source-only annotation that restricts an int to GUIDANCE_CARD or TAROT_CARD.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(GUIDANCE_CARD, TAROT_CARD)
annotation class CardHolderType

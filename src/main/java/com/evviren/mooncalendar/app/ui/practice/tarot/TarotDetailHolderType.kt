/*
 * Source-only IntDef limiting annotated Ints to the five detail type constants.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import androidx.annotation.IntDef

@IntDef(HEADER_IMAGE, TITLE, POSITION_TITLE, MEANING_ITEM, SHARE_ITEM)
@Retention(AnnotationRetention.SOURCE)
annotation class TarotDetailHolderType

/*
 * Source-only annotation that limits a String to the SHARE_ constants listed, so lint flags any
 * other string; it has no effect at runtime.
 */
package com.evviren.mooncalendar.app.core

import androidx.annotation.StringDef

@StringDef(
	SHARE_SHARE,
	SHARE_CALENDAR,
	SHARE_HOROSCOPE,
	SHARE_TAROT_DAILY,
	SHARE_TAROT_SPREAD,
	SHARE_COMPATIBILITY,
	SHARE_RUNE,
	SHARE_OVERVIEW_LOVE,
	SHARE_OVERVIEW_HEALTH,
	SHARE_OVERVIEW_BUSINESS,
	SHARE_OVERVIEW_FAMILY,
	SHARE_SLEEP_SOUND,
	SHARE_SLEEP_SCENE,
	SHARE_MEDITATION,
	SHARE_BREATHING,
	SHARE_GEMSTONE,
	SHARE_AFFIRMATION,
	SHARE_KNOWLEDGE,
	SHARE_INSPIRATION,
)
@Retention(AnnotationRetention.SOURCE)
annotation class ShareType

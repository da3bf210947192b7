/*
 * Holds shared calendar helpers: integer mood codes and English sign names as constants, storage
 * of one mood per day in preferences, a paywall check, and lookups from a sign or mood code to its
 * resources. The mood getter and setter build the same date-based preference key, so a value saved
 * for a day is read back only through a date that formats to the same string. The sign name
 * constants are the keys matched by getSignDrawable and listed in getSignLocalization, so incoming
 * sign strings must equal them exactly.
 */
package com.evviren.mooncalendar.app.ui.calendar

import android.content.Context
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.network.response.SignCompatibilityData
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.getDayDiff
import com.evviren.mooncalendar.app.util.toFormattedString
import java.util.Date

/**
 * Mood codes 0 to 8; EmojiType restricts annotated values to these codes, and getEmojiResByType
 * maps each code to an icon.
 */
const val GRATEFUL = 0
const val EXCITED = 1
const val HAPPY = 2
const val CALM = 3
const val SAD = 4
const val TIRED = 5
const val SLEEPY = 6
const val STRESSED = 7
const val ANGRY = 8

/**
 * Exact sign names that getSignDrawable compares case-sensitively; for example, "aries" in
 * lowercase does not match and falls to the default branch.
 */
const val aries = "Aries"
const val taurus = "Taurus"
const val gemini = "Gemini"
const val cancer = "Cancer"
const val leo = "Leo"
const val virgo = "Virgo"
const val libra = "Libra"
const val scorpio = "Scorpio"
const val sagittarius = "Sagittarius"
const val capricorn = "Capricorn"
const val aquarius = "Aquarius"
const val pisces = "Pisces"

/**
 * Stores the mood under a key built from the day's formatted date, so there is one mood per
 * formatted day; a second call for the same day replaces the first.
 */
fun setEmojiTypeToPref(context: Context, date: Date, @EmojiType type: Int) {
    MemoryCachedPrefHelder.setInt(context, "dateEmoji_${date.toFormattedString()}", type)
}

@EmojiType
fun getEmojiTypeFromPref(context: Context, date: Date): Int? {
    // -1 is the default for a missing key and is returned as null, so a day with no stored mood
    // reads as null, and so would a stored -1.
    val type = MemoryCachedPrefHelder.getInt(context, "dateEmoji_${date.toFormattedString()}", -1)
    return if (type != -1) {
        type
    } else {
        null
    }
}

/**
 * Returns true only when both dates are present, there is no yearly subscription, and the day
 * difference is neither 0 nor 1. For example, a difference of 2 or -1 gives true, a difference of
 * 1 gives false, and a null date gives false.
 */
fun checkHasTrialAndShowPayWall(context: Context, todayDate: Date?, toDate: Date?): Boolean {
    if (toDate != null && todayDate != null && !AppUtil.hasYearlySub(context)) {
        val daysDiff = todayDate.getDayDiff(toDate)
        if (daysDiff != 0 && daysDiff != 1) {
            return true
        }
    }
    return false
}


/**
 * Pairs each sign name with its localized name and date-range string resources, starting from
 * Aquarius; a new list is built on every call.
 */
fun getSignLocalization() = listOf(
    SignCompatibilityData(
        sign = aquarius,
        localizedSign = R.string.sign_aquarius,
        localizedDate = R.string.sign_aquarius_date
    ),
    SignCompatibilityData(
        sign = pisces,
        localizedSign = R.string.sign_pisces,
        localizedDate = R.string.sign_pisces_date
    ),
    SignCompatibilityData(
        sign = aries,
        localizedSign = R.string.sign_aries,
        localizedDate = R.string.sign_aries_date
    ),
    SignCompatibilityData(
        sign = taurus,
        localizedSign = R.string.sign_taurus,
        localizedDate = R.string.sign_taurus_date
    ),
    SignCompatibilityData(
        sign = gemini,
        localizedSign = R.string.sign_gemini,
        localizedDate = R.string.sign_gemini_date
    ),
    SignCompatibilityData(
        sign = cancer,
        localizedSign = R.string.sign_cancer,
        localizedDate = R.string.sign_cancer_date
    ),
    SignCompatibilityData(
        sign = leo,
        localizedSign = R.string.sign_leo,
        localizedDate = R.string.sign_leo_date
    ),
    SignCompatibilityData(
        sign = virgo,
        localizedSign = R.string.sign_virgo,
        localizedDate = R.string.sign_virgo_date
    ),
    SignCompatibilityData(
        sign = libra,
        localizedSign = R.string.sign_libra,
        localizedDate = R.string.sign_libra_date
    ),
    SignCompatibilityData(
        sign = scorpio,
        localizedSign = R.string.sign_scorpio,
        localizedDate = R.string.sign_scorpio_date
    ),
    SignCompatibilityData(
        sign = sagittarius,
        localizedSign = R.string.sign_sagittarius,
        localizedDate = R.string.sign_sagittarius_date
    ),
    SignCompatibilityData(
        sign = capricorn,
        localizedSign = R.string.sign_capricorn,
        localizedDate = R.string.sign_capricorn_date
    )
)

/**
 * Picks the small or the large sign icon; any unrecognized name, including an empty string, gets
 * the Virgo icon instead of failing.
 */
fun getSignDrawable(sign: String, isSmall: Boolean = false): Int {
    return when (sign) {
        aries -> {
            if (isSmall) R.drawable.aries_small else R.drawable.horoscope_aries
        }

        taurus -> {
            if (isSmall) R.drawable.taurus_small else R.drawable.horoscope_taurus
        }

        gemini -> {
            if (isSmall) R.drawable.gemini_small else R.drawable.horoscope_gemini
        }

        cancer -> {
            if (isSmall) R.drawable.cancer_small else R.drawable.horoscope_cancer
        }

        leo -> {
            if (isSmall) R.drawable.leo_small else R.drawable.horoscope_leo
        }

        virgo -> {
            if (isSmall) R.drawable.virgo_small else R.drawable.horoscope_virgo
        }

        libra -> {
            if (isSmall) R.drawable.libra_small else R.drawable.horoscope_libra
        }

        scorpio -> {
            if (isSmall) R.drawable.scorpio_small else R.drawable.horoscope_scorpio
        }

        sagittarius -> {
            if (isSmall) R.drawable.sagittarius_small else R.drawable.horoscope_sagittarius
        }

        capricorn -> {
            if (isSmall) R.drawable.capricorn_small else R.drawable.horoscope_capricorn
        }

        aquarius -> {
            if (isSmall) R.drawable.aquarius_small else R.drawable.horoscope_aquarius
        }

        pisces -> {
            if (isSmall) R.drawable.pisces_small else R.drawable.horoscope_pisces
        }

        else -> {
            if (isSmall) R.drawable.virgo_small else R.drawable.horoscope_virgo
        }
    }
}

/**
 * Any code outside 0 to 7, ANGRY included, returns the angry icon, so an unknown code never
 * throws.
 */
fun getEmojiResByType(type: Int): Int {
    return when (type) {
        GRATEFUL -> {
            R.drawable.ic_grateful_emoji
        }

        EXCITED -> {
            R.drawable.ic_excited_emoji
        }

        HAPPY -> {
            R.drawable.ic_happy_emoji
        }

        CALM -> {
            R.drawable.ic_calm_emoji
        }

        SAD -> {
            R.drawable.ic_sad_emoji
        }

        TIRED -> {
            R.drawable.ic_tired_emoji
        }

        SLEEPY -> {
            R.drawable.ic_sleepy_emoji
        }

        STRESSED -> {
            R.drawable.ic_stressed_emoji
        }

        else -> {
            R.drawable.ic_angry_emoji
        }
    }
}

/*
 * Formats, parses and compares java.util.Date values using the pattern constants declared here,
 * and formats second counts as clock-style durations. Each call creates a new SimpleDateFormat
 * with the default locale, and Calendar comparisons use the default time zone.
 */
package com.evviren.mooncalendar.app.util

import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

const val CALENDAR_DATE_FORMAT = "yyyy-MM-dd"
const val CALENDAR_DISPLAY_FORMAT = "MMMM, dd"
const val CALENDAR_DAY_MONTH_FORMAT = "dd MMMM"
const val DAY_NAME_FORMAT = "EEEE"
const val MONTH_NAME_FORMAT = "MMMM"
const val TIME_FORMAT = "HH:mm"
const val TIME_AM_PM_FORMAT = "hh:mm a"
const val HOROSCOPE_DATE_FORMAT = "dd MMMM yyyy"
const val CONTENT_CONSUMPTION_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

fun Date.getDisplayNameWithFormat(format: String): String {
    return DateFormat.format(format, this).toString()
}

fun Date.getDayDiff(compareDate: Date): Int {
    // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the difference counts
    // calendar days. For example, a time late on the 5th against one early on the 3rd gives 2. The
    // result is negative when this date is the earlier one.
    val startDate = this.toFormattedString().toDate()
    val endDate = compareDate.toFormattedString().toDate()
    return try {
        TimeUnit.DAYS.convert(startDate!!.time - endDate!!.time, TimeUnit.MILLISECONDS).toInt()
    } catch (ex: Throwable) {
        0
    }
}

/**
 * Get day name
 * @return day name
 */
fun Date.getDayName(): String {
    return SimpleDateFormat(DAY_NAME_FORMAT, Locale.getDefault())
        .format(this)
}

/**
 * Returns true if dates are on the same day
 *
 * @param compareDate comparing date
 * @return true if on the same days
 */
fun Date.sameDay(compareDate: Date?): Boolean {
    // A null argument returns false before any Calendar is created.
    return if (compareDate == null) {
        false
    } else {
        // The dates are compared by day of year and year in the default time zone, so the time of
        // day is ignored.
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = this
        cal2.time = compareDate
        cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) && cal1.get(Calendar.YEAR) == cal2.get(
            Calendar.YEAR
        )
    }
}

/**
 * Convert date to the given format, "yyyy-MM-dd" by default
 *
 * @return formatted date string
 */
fun Date.toFormattedString(format: String = CALENDAR_DATE_FORMAT): String {
    return SimpleDateFormat(format, Locale.getDefault())
        .format(this)
}

fun Date.monthOfTheYear(): Int {
    // Calendar.MONTH is zero-based, so January gives 0 and December gives 11.
    return Calendar.getInstance().also { it.time = this }
        .get(Calendar.MONTH)
}

fun Date.timeIn24HourFormat() =
    SimpleDateFormat(TIME_FORMAT, Locale.getDefault())
        .format(this)

fun Date.timeInAmPmFormat() =
    SimpleDateFormat(TIME_AM_PM_FORMAT, Locale.getDefault())
        .format(this)

/**
 * Returns null when the text does not match the format.
 */
fun String.toDate(format: String = CALENDAR_DATE_FORMAT): Date? = try {
    SimpleDateFormat(format, Locale.getDefault()).parse(this)
} catch (e: ParseException) {
    null
}

/**
 * For example, 65 gives "01:05" and 3725 gives "1:02:05".
 */
fun Long.secondsToString(): String {
    // Minutes come from the remainder after whole hours. Locale.ROOT keeps ASCII digits whatever
    // the device locale is.
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
}

fun Int.secondsToString(): String = toLong().secondsToString()

/**
 * Pads single digits to two places, so 7 gives "07"; longer numbers such as 123 are returned
 * unchanged.
 */
fun Int.placeZeroIfNeeded(): String = toString().padStart(2, '0')

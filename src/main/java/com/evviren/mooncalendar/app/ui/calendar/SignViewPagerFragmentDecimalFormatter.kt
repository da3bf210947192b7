/*
 * Each call builds a new US-locale formatter whose grouping separator is '.', so 1234567 formats
 * as "1.234.567".
 */
package com.evviren.mooncalendar.app.ui.calendar

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

internal val createDecimalFormatter: () -> DecimalFormat = {
    val decimal = NumberFormat.getInstance(Locale.US) as DecimalFormat
    decimal.decimalFormatSymbols = DecimalFormatSymbols().apply { groupingSeparator = '.' }
    decimal
}

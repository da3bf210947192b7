/*
 * Holds optional horoscope details for yesterday, today and tomorrow; each may be null, so callers
 * must check each day separately.
 */
package com.evviren.mooncalendar.app.network.response

data class HoroscopeDetailData(
    val yesterday: HoroscopeDayDetail?,
    val today: HoroscopeDayDetail?,
    val tomorrow: HoroscopeDayDetail?
)

/*
 * Wraps the country list; Serializable, like Country, so it serializes whole.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class CountryListData(
    val countries: List<Country>
): Serializable

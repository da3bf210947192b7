/*
 * Holds a country, its translated name and a mutable, nullable checked state.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class Country(
    val country: String,
    val translatedName: String,
    var isChecked: Boolean?
): Serializable

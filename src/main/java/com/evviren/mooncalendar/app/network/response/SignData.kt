/*
 * Serializable sign entry with nullable date bounds, its signs, and a mutable interval string.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable
import java.util.Date

data class SignData(
        val fromDate: Date?,
        val toDate: Date?,
        val sign: List<Sign>,
        var dateInterval: String,
) : Serializable

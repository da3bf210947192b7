/*
 * Serializable state with its translated name and a nullable, mutable checked flag.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class State(
        val state: String,
        val translatedName: String,
        var isChecked: Boolean?
) : Serializable

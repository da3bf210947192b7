/*
 * Serializable wrapper around the read-only list of State entries.
 */
package com.evviren.mooncalendar.app.network.response

import java.io.Serializable

data class StateListData(
        val states: List<State>
) : Serializable

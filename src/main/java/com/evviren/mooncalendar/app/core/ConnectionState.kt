/*
 * Three connection states, with a separate case for an unavailable service.
 */
package com.evviren.mooncalendar.app.core

enum class ConnectionState {
    CONNECTED, NOT_CONNECTED, UNAVAILABLE
}

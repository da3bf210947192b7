/*
 * Wraps a single User under user.
 */
package com.evviren.mooncalendar.app.network.response

data class UserData(
    val user: User
)

/*
 * Carries one user id which, unlike the other request bodies, may be null.
 */
package com.evviren.mooncalendar.app.network.request

data class DeleteAccountRequest(
    val userId: String?
)

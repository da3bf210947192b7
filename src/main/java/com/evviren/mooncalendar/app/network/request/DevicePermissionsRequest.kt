/*
 * Pairs a user id with the PermissionData reported for that user.
 */
package com.evviren.mooncalendar.app.network.request

data class DevicePermissionsRequest(
    val userId: String,
    val permissions: PermissionData
)

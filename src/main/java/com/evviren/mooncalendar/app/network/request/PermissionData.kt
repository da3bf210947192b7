/*
 * Holds three yes/no flags: camera, notifications and media.
 */
package com.evviren.mooncalendar.app.network.request

data class PermissionData(
    val camera: Boolean,
    val notifications: Boolean,
    val media: Boolean
)

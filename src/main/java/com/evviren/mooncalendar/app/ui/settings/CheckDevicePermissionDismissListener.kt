/*
 * Calls checkDevicePermissionRow on the held SettingsFragment each time onClose fires, refreshing
 * that row after dismissal.
 */
package com.evviren.mooncalendar.app.ui.settings

import com.evviren.mooncalendar.app.ui.devicepermissions.DismissListener

class CheckDevicePermissionDismissListener(val fragment: SettingsFragment):DismissListener {
    override fun onClose() {
        fragment.checkDevicePermissionRow()
    }
}

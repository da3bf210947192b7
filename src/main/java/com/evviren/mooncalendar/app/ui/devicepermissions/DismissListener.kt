/*
 * A single-method callback; implementers react to onClose when it is invoked.
 */
package com.evviren.mooncalendar.app.ui.devicepermissions

interface DismissListener {
    fun onClose()
}

/*
 * Declares the method through which a DevicePermissionsFragment receives its injected
 * dependencies.
 */
package com.evviren.mooncalendar.app.ui.devicepermissions;

public interface DevicePermissionsFragment_GeneratedInjector {
  void injectDevicePermissionsFragment(DevicePermissionsFragment devicePermissionsFragment);
}

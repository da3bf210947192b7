/*
 * Serves the true value from DevicePermissionsViewModel_HiltModules.KeyModule as a
 * Factory<Boolean>. The single instance lives in InstanceHolder and is built when that holder
 * class is first initialized, so every create call returns the same object.
 */
package com.evviren.mooncalendar.app.ui.devicepermissions;

import dagger.internal.Factory;

public final class DevicePermissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DevicePermissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevicePermissionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DevicePermissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicePermissionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

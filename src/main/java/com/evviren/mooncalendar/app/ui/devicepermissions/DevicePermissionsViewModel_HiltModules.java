/*
 * Registers DevicePermissionsViewModel in two Dagger maps under the same LazyClassKey. BindsModule
 * maps the key to the view model itself, typed as ViewModel. KeyModule maps the same key to true,
 * so the class appears in the key map as well.
 */
package com.evviren.mooncalendar.app.ui.devicepermissions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DevicePermissionsViewModel_HiltModules {
  private DevicePermissionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DevicePermissionsViewModel.class)
    public abstract ViewModel binds(DevicePermissionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DevicePermissionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Supplies DevicePermissionsViewModel objects to Dagger from a DevicePermissionsRepository
 * provider: get resolves one repository and passes it to newInstance, which calls the view model
 * constructor.
 */
package com.evviren.mooncalendar.app.ui.devicepermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicePermissionsViewModel_Factory implements Factory<DevicePermissionsViewModel> {
  private final Provider<DevicePermissionsRepository> repositoryProvider;

  public DevicePermissionsViewModel_Factory(
      Provider<DevicePermissionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DevicePermissionsViewModel get() {
    // A new view model is built on every call. The repository is fetched from the provider each
    // time, so any reuse comes from that provider.
    return newInstance(repositoryProvider.get());
  }

  public static DevicePermissionsViewModel_Factory create(
      Provider<DevicePermissionsRepository> repositoryProvider) {
    return new DevicePermissionsViewModel_Factory(repositoryProvider);
  }

  public static DevicePermissionsViewModel newInstance(DevicePermissionsRepository repository) {
    return new DevicePermissionsViewModel(repository);
  }
}

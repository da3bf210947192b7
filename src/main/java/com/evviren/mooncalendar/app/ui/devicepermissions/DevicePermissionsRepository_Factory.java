/*
 * Supplies DevicePermissionsRepository objects to Dagger: get takes an ApiService from the stored
 * provider and passes it to newInstance, which calls the repository constructor.
 */
package com.evviren.mooncalendar.app.ui.devicepermissions;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicePermissionsRepository_Factory implements Factory<DevicePermissionsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public DevicePermissionsRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DevicePermissionsRepository get() {
    // Every call constructs a new repository. Whether the ApiService is shared depends on the
    // provider's own scope.
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Only stores the provider; the ApiService lookup waits until get is called.
   */
  public static DevicePermissionsRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new DevicePermissionsRepository_Factory(apiServiceProvider);
  }

  public static DevicePermissionsRepository newInstance(ApiService apiService) {
    return new DevicePermissionsRepository(apiService);
  }
}

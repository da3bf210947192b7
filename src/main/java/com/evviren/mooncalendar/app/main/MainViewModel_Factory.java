/*
 * Creates a MainViewModel from a Context, a MainRepository and a DevicePermissionsRepository. The
 * three providers are stored at construction and queried only in get(). They are queried in the
 * order context, repository, permissions, which matches the constructor parameters. newInstance
 * does the actual construction and can also be called with objects that are already built.
 */
package com.evviren.mooncalendar.app.main;

import android.content.Context;

import com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MainRepository> repositoryProvider;

  private final Provider<DevicePermissionsRepository> permissionsRepositoryProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<DevicePermissionsRepository> permissionsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are queried on each call, so two get() calls produce two view models. Whether
    // those view models share repositories depends on how the repository providers are scoped.
    return newInstance(contextProvider.get(), repositoryProvider.get(), permissionsRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<DevicePermissionsRepository> permissionsRepositoryProvider) {
    return new MainViewModel_Factory(contextProvider, repositoryProvider, permissionsRepositoryProvider);
  }

  public static MainViewModel newInstance(Context context, MainRepository repository,
      DevicePermissionsRepository permissionsRepository) {
    return new MainViewModel(context, repository, permissionsRepository);
  }
}

/*
 * Builds SleepRepository objects for Dagger. get takes an ApiService from the held provider and
 * passes it to newInstance, which calls the constructor. create only wraps a provider in a new
 * factory.
 */
package com.evviren.mooncalendar.app.ui.sleep;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepRepository_Factory implements Factory<SleepRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SleepRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SleepRepository get() {
    // Each call constructs a new repository. This factory keeps no cached instance.
    return newInstance(apiServiceProvider.get());
  }

  public static SleepRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SleepRepository_Factory(apiServiceProvider);
  }

  public static SleepRepository newInstance(ApiService apiService) {
    return new SleepRepository(apiService);
  }
}

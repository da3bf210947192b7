/*
 * Builds a BirthDetailsRepository around an ApiService taken from the stored provider. The
 * constructor and create() only keep the provider. Each get() asks it for an ApiService and builds
 * a new repository through newInstance, so this factory caches nothing.
 */
package com.evviren.mooncalendar.app.ui.astrology;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BirthDetailsRepository_Factory implements Factory<BirthDetailsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public BirthDetailsRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BirthDetailsRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BirthDetailsRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BirthDetailsRepository_Factory(apiServiceProvider);
  }

  /**
   * Static entry point for callers that already hold an ApiService and don't need the provider.
   */
  public static BirthDetailsRepository newInstance(ApiService apiService) {
    return new BirthDetailsRepository(apiService);
  }
}

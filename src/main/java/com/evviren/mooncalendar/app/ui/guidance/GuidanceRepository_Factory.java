/*
 * Supplies GuidanceRepository objects to Dagger: get takes an ApiService from the stored provider
 * and hands it to newInstance, which calls the repository constructor.
 */
package com.evviren.mooncalendar.app.ui.guidance;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidanceRepository_Factory implements Factory<GuidanceRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GuidanceRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GuidanceRepository get() {
    // Each call builds a new repository. Whether the ApiService is shared depends on how its
    // provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static GuidanceRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GuidanceRepository_Factory(apiServiceProvider);
  }

  public static GuidanceRepository newInstance(ApiService apiService) {
    return new GuidanceRepository(apiService);
  }
}

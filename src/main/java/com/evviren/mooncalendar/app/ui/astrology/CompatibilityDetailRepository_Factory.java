/*
 * Builds a CompatibilityDetailRepository around an ApiService taken from the stored provider. Each
 * get() fetches an ApiService and calls newInstance, so every call makes a new repository. The
 * static newInstance lets a caller that already owns an ApiService skip the provider entirely.
 */
package com.evviren.mooncalendar.app.ui.astrology;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompatibilityDetailRepository_Factory implements Factory<CompatibilityDetailRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CompatibilityDetailRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CompatibilityDetailRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CompatibilityDetailRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CompatibilityDetailRepository_Factory(apiServiceProvider);
  }

  public static CompatibilityDetailRepository newInstance(ApiService apiService) {
    return new CompatibilityDetailRepository(apiService);
  }
}

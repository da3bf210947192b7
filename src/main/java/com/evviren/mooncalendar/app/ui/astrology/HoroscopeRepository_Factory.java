/*
 * Builds a HoroscopeRepository around an ApiService taken from the stored provider. The
 * constructor and create() only keep the provider. Each get() fetches an ApiService and constructs
 * a new repository through newInstance, with no caching.
 */
package com.evviren.mooncalendar.app.ui.astrology;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeRepository_Factory implements Factory<HoroscopeRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public HoroscopeRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HoroscopeRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static HoroscopeRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HoroscopeRepository_Factory(apiServiceProvider);
  }

  public static HoroscopeRepository newInstance(ApiService apiService) {
    return new HoroscopeRepository(apiService);
  }
}

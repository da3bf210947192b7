/*
 * Builds a MainRepository from an ApiService. get() pulls an ApiService from its provider on every
 * call and hands it to newInstance, so each call yields a new repository unless the caller caches
 * it.
 */
package com.evviren.mooncalendar.app.main;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MainRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MainRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MainRepository_Factory(apiServiceProvider);
  }

  /**
   * Static path for callers that already hold an ApiService and do not need to go through a
   * provider.
   */
  public static MainRepository newInstance(ApiService apiService) {
    return new MainRepository(apiService);
  }
}

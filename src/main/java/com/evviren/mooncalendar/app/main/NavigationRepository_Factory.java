/*
 * Builds a NavigationRepository from an ApiService. get() fetches an ApiService from the provider
 * on each call and passes it to newInstance, which callers that already hold an ApiService can
 * also use directly.
 */
package com.evviren.mooncalendar.app.main;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationRepository_Factory implements Factory<NavigationRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public NavigationRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NavigationRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static NavigationRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new NavigationRepository_Factory(apiServiceProvider);
  }

  /**
   * Every call constructs a new repository; no instance is cached here.
   */
  public static NavigationRepository newInstance(ApiService apiService) {
    return new NavigationRepository(apiService);
  }
}

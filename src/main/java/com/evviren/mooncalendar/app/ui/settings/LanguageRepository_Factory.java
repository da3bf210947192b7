/*
 * Builds LanguageRepository objects for Dagger. get takes an ApiService from the held provider and
 * passes it to newInstance, which calls the constructor. create only wraps a provider in a new
 * factory.
 */
package com.evviren.mooncalendar.app.ui.settings;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public LanguageRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LanguageRepository get() {
    // Each call constructs a new repository. The factory itself keeps no cached instance.
    return newInstance(apiServiceProvider.get());
  }

  public static LanguageRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LanguageRepository_Factory(apiServiceProvider);
  }

  public static LanguageRepository newInstance(ApiService apiService) {
    return new LanguageRepository(apiService);
  }
}

/*
 * Builds TarotRepository objects for Dagger from an ApiService provider. The provider is stored at
 * construction and read on every get() call, so how often the ApiService is shared depends on how
 * that provider is scoped.
 */
package com.evviren.mooncalendar.app.ui.practice;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TarotRepository_Factory implements Factory<TarotRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TarotRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TarotRepository get() {
    // Each call builds a new TarotRepository, and this factory keeps no cached copy.
    return newInstance(apiServiceProvider.get());
  }

  public static TarotRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TarotRepository_Factory(apiServiceProvider);
  }

  /**
   * Static, so code that already holds an ApiService can build the repository without any
   * provider.
   */
  public static TarotRepository newInstance(ApiService apiService) {
    return new TarotRepository(apiService);
  }
}

/*
 * Builds RemindersRepository objects for Dagger from an ApiService provider. The provider is
 * stored once and read again on each get(), so whether the ApiService is shared depends on that
 * provider's scope.
 */
package com.evviren.mooncalendar.app.ui.reminders;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersRepository_Factory implements Factory<RemindersRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RemindersRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemindersRepository get() {
    // Each call constructs a new RemindersRepository, and nothing is cached in this factory.
    return newInstance(apiServiceProvider.get());
  }

  public static RemindersRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemindersRepository_Factory(apiServiceProvider);
  }

  /**
   * Static, so a caller that already has an ApiService can create the repository directly, with no
   * provider involved.
   */
  public static RemindersRepository newInstance(ApiService apiService) {
    return new RemindersRepository(apiService);
  }
}

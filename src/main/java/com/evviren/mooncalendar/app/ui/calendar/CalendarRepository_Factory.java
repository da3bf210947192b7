/*
 * Supplies CalendarRepository objects to Dagger: get asks the stored ApiService provider for a
 * value and passes it to newInstance, which calls the repository constructor.
 */
package com.evviren.mooncalendar.app.ui.calendar;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CalendarRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CalendarRepository get() {
    // Each call builds a new repository. Whether the ApiService is shared between repositories
    // depends on how its provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static CalendarRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CalendarRepository_Factory(apiServiceProvider);
  }

  public static CalendarRepository newInstance(ApiService apiService) {
    return new CalendarRepository(apiService);
  }
}

/*
 * Builds MeditateRepository objects for Dagger from an ApiService provider, constructing a new
 * repository on every get call.
 */
package com.evviren.mooncalendar.app.ui.meditate;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MeditateRepository_Factory implements Factory<MeditateRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MeditateRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MeditateRepository get() {
    // The ApiService is fetched from its provider at each call. The repository therefore gets
    // whatever that provider hands out at that moment, whether that is a shared instance or a
    // fresh one.
    return newInstance(apiServiceProvider.get());
  }

  public static MeditateRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MeditateRepository_Factory(apiServiceProvider);
  }

  public static MeditateRepository newInstance(ApiService apiService) {
    return new MeditateRepository(apiService);
  }
}

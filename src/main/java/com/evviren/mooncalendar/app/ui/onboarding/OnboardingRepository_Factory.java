/*
 * Builds OnboardingRepository objects for Dagger, and every get call constructs a new one around
 * the ApiService its provider returns.
 */
package com.evviren.mooncalendar.app.ui.onboarding;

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
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public OnboardingRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OnboardingRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static OnboardingRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new OnboardingRepository_Factory(apiServiceProvider);
  }

  // Static path that takes an ApiService directly. get uses it after resolving the provider, and
  // other callers may use it when they already hold the dependency.
  public static OnboardingRepository newInstance(ApiService apiService) {
    return new OnboardingRepository(apiService);
  }
}

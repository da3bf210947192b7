/*
 * Builds PaywallMadduckRepository objects for Dagger from an ApiService provider, and every get
 * call constructs a new repository.
 */
package com.evviren.mooncalendar.app.ui.paywall;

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
public final class PaywallMadduckRepository_Factory implements Factory<PaywallMadduckRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PaywallMadduckRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaywallMadduckRepository get() {
    // The provider is consulted at every call rather than once in the constructor, so changes in
    // what it returns reach each new repository.
    return newInstance(apiServiceProvider.get());
  }

  public static PaywallMadduckRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new PaywallMadduckRepository_Factory(apiServiceProvider);
  }

  // Static path that takes an ApiService directly and bypasses the provider.
  public static PaywallMadduckRepository newInstance(ApiService apiService) {
    return new PaywallMadduckRepository(apiService);
  }
}

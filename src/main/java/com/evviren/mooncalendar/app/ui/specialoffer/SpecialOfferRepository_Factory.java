/*
 * Builds SpecialOfferRepository objects for Dagger. get takes an ApiService from the held provider
 * and passes it to newInstance, which calls the constructor. create only wraps a provider in a new
 * factory.
 */
package com.evviren.mooncalendar.app.ui.specialoffer;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOfferRepository_Factory implements Factory<SpecialOfferRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SpecialOfferRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SpecialOfferRepository get() {
    // Each call constructs a new repository. Any sharing must come from how this factory is scoped
    // by its caller.
    return newInstance(apiServiceProvider.get());
  }

  public static SpecialOfferRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SpecialOfferRepository_Factory(apiServiceProvider);
  }

  public static SpecialOfferRepository newInstance(ApiService apiService) {
    return new SpecialOfferRepository(apiService);
  }
}

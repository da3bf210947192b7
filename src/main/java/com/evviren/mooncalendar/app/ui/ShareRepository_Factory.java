/*
 * Builds a ShareRepository from an ApiService. get() obtains an ApiService from the provider on
 * each call and delegates to newInstance, so each call returns a fresh repository unless the
 * caller caches it.
 */
package com.evviren.mooncalendar.app.ui;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareRepository_Factory implements Factory<ShareRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ShareRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ShareRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ShareRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ShareRepository_Factory(apiServiceProvider);
  }

  /**
   * Static path for callers that already hold an ApiService and do not need to go through a
   * provider.
   */
  public static ShareRepository newInstance(ApiService apiService) {
    return new ShareRepository(apiService);
  }
}

/*
 * Builds a FirebaseRepository from an ApiService. get() asks the provider for an ApiService on
 * every call and passes it to newInstance, which callers that already hold an ApiService can also
 * call directly.
 */
package com.evviren.mooncalendar.app.firebase;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRepository_Factory implements Factory<FirebaseRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public FirebaseRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FirebaseRepository get() {
    // newInstance always constructs a new repository, so any sharing of repositories has to come
    // from how this factory is scoped by its callers.
    return newInstance(apiServiceProvider.get());
  }

  public static FirebaseRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FirebaseRepository_Factory(apiServiceProvider);
  }

  public static FirebaseRepository newInstance(ApiService apiService) {
    return new FirebaseRepository(apiService);
  }
}

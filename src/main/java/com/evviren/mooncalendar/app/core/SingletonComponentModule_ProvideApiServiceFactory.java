/*
 * Supplies ApiService to Dagger: get() takes a Retrofit from the injected provider and passes it
 * to the module's provideApiService. The static create and provideApiService let callers build the
 * factory or run the provision without an instance. A null result from the module fails at once
 * instead of reaching consumers.
 */
package com.evviren.mooncalendar.app.core;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiService. Each get() asks the module to create the service again from the
 * Retrofit instance of its provider.
 */
public final class SingletonComponentModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final SingletonComponentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SingletonComponentModule_ProvideApiServiceFactory(SingletonComponentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static SingletonComponentModule_ProvideApiServiceFactory create(
      SingletonComponentModule module, Provider<Retrofit> retrofitProvider) {
    return new SingletonComponentModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(SingletonComponentModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because a
    // provision method may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}

/*
 * Supplies Retrofit to Dagger by pairing the module with an OkHttpClient provider. get() fetches a
 * client, and the static provideRetrofit runs the module method and rejects a null result. create
 * builds the factory from the same two inputs.
 */
package com.evviren.mooncalendar.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger factory for Retrofit. Each get() asks the module for a new instance around the client
 * from its provider.
 */
public final class SingletonComponentModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SingletonComponentModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SingletonComponentModule_ProvideRetrofitFactory(SingletonComponentModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is called on every get(), so each Retrofit the module builds wraps
    // whatever client that provider returns at that moment.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static SingletonComponentModule_ProvideRetrofitFactory create(
      SingletonComponentModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new SingletonComponentModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(SingletonComponentModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}

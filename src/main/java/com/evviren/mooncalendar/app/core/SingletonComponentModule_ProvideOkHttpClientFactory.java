/*
 * Produces the OkHttpClient for the graph. It reads an HttpLoggingInterceptor from its provider
 * and passes it to SingletonComponentModule.provideOkHttpClient, then checks the result for null.
 */
package com.evviren.mooncalendar.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SingletonComponentModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final SingletonComponentModule module;

  /**
   * This provider is read on every get() call, so each request for a client asks it again.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public SingletonComponentModule_ProvideOkHttpClientFactory(SingletonComponentModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static SingletonComponentModule_ProvideOkHttpClientFactory create(
      SingletonComponentModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new SingletonComponentModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(SingletonComponentModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // If the module method returns null, this throws a NullPointerException instead of returning
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor));
  }
}

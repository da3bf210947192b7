/*
 * Supplies S3UploadUtil objects through Dagger's Factory interface: the three providers passed to
 * the constructor are kept, and each get() call asks every provider for a value and hands the
 * three results to newInstance, which calls the S3UploadUtil constructor.
 */
package com.evviren.mooncalendar.app.util;

import android.content.Context;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class S3UploadUtil_Factory implements Factory<S3UploadUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public S3UploadUtil_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public S3UploadUtil get() {
    // Providers are queried on every call and nothing is cached here, so each get() builds a new
    // S3UploadUtil.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), coroutineScopeProvider.get());
  }

  public static S3UploadUtil_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new S3UploadUtil_Factory(contextProvider, apiServiceProvider, coroutineScopeProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies.
   */
  public static S3UploadUtil newInstance(Context context, ApiService apiService,
      CoroutineScope coroutineScope) {
    return new S3UploadUtil(context, apiService, coroutineScope);
  }
}

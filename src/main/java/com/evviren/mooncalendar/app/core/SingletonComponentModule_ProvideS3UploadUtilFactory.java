/*
 * Creates the S3UploadUtil by reading a Context, the network ApiService and a CoroutineScope from
 * providers and forwarding them to SingletonComponentModule.provideS3UploadUtil. create() builds
 * the factory once. Each get() then reads the three providers and goes through the static
 * provideS3UploadUtil, which rejects a null result.
 */
package com.evviren.mooncalendar.app.core;

import android.content.Context;

import com.evviren.mooncalendar.app.network.ApiService;
import com.evviren.mooncalendar.app.util.S3UploadUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SingletonComponentModule_ProvideS3UploadUtilFactory implements Factory<S3UploadUtil> {
  private final SingletonComponentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SingletonComponentModule_ProvideS3UploadUtilFactory(SingletonComponentModule module,
      Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public S3UploadUtil get() {
    // The argument order here is context, apiService, scope; the other factories in this package
    // put the scope second. The static method's signature fixes this order, so any change to the
    // constructor parameters must keep this call matching it.
    return provideS3UploadUtil(module, contextProvider.get(), apiServiceProvider.get(), coroutineScopeProvider.get());
  }

  public static SingletonComponentModule_ProvideS3UploadUtilFactory create(
      SingletonComponentModule module, Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SingletonComponentModule_ProvideS3UploadUtilFactory(module, contextProvider, apiServiceProvider, coroutineScopeProvider);
  }

  public static S3UploadUtil provideS3UploadUtil(SingletonComponentModule instance, Context context,
      ApiService apiService, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideS3UploadUtil(context, apiService, coroutineScope));
  }
}

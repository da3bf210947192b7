/*
 * Supplies a BillingClientApi to the dependency graph by calling
 * SingletonComponentModule.provideBillingClientApi with a Context and a CoroutineScope. Both come
 * from providers that are read when get() runs, and a null result is rejected.
 */
package com.evviren.mooncalendar.app.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SingletonComponentModule_ProvideBillingClientApiFactory implements Factory<BillingClientApi> {
  private final SingletonComponentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SingletonComponentModule_ProvideBillingClientApiFactory(SingletonComponentModule module,
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Each call reads both providers again and calls the module method again. This factory keeps no
   * cached instance of its own.
   */
  @Override
  public BillingClientApi get() {
    return provideBillingClientApi(module, contextProvider.get(), coroutineScopeProvider.get());
  }

  public static SingletonComponentModule_ProvideBillingClientApiFactory create(
      SingletonComponentModule module, Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SingletonComponentModule_ProvideBillingClientApiFactory(module, contextProvider, coroutineScopeProvider);
  }

  public static BillingClientApi provideBillingClientApi(SingletonComponentModule instance,
      Context context, CoroutineScope coroutineScope) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClientApi(context, coroutineScope));
  }
}

/*
 * Dagger factory for the AnalyticsManager binding: get reads a Context and a CoroutineScope from
 * their providers and hands them, with the module instance, to
 * SingletonComponentModule.provideAnalyticsManager.
 */
package com.evviren.mooncalendar.app.core;

import android.content.Context;

import com.evviren.mooncalendar.app.firebase.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SingletonComponentModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final SingletonComponentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SingletonComponentModule_ProvideAnalyticsManagerFactory(SingletonComponentModule module,
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The context provider is asked first and the scope provider second, on every call; this
    // factory keeps no result, so any single shared instance comes from scoping applied around it.
    return provideAnalyticsManager(module, contextProvider.get(), coroutineScopeProvider.get());
  }

  public static SingletonComponentModule_ProvideAnalyticsManagerFactory create(
      SingletonComponentModule module, Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SingletonComponentModule_ProvideAnalyticsManagerFactory(module, contextProvider, coroutineScopeProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(SingletonComponentModule module,
      Context context, CoroutineScope coroutineScope) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because this binding is not declared nullable; a valid result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsManager(context, coroutineScope));
  }
}

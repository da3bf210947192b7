/*
 * Exposes the module's CoroutineScope with no inputs: get() calls
 * SingletonComponentModule.providesCoroutineScope and checks the result for null.
 */
package com.evviren.mooncalendar.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class SingletonComponentModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final SingletonComponentModule module;

  public SingletonComponentModule_ProvidesCoroutineScopeFactory(SingletonComponentModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // No caching happens here, so repeated calls return whatever the module method returns each
    // time.
    return providesCoroutineScope(module);
  }

  public static SingletonComponentModule_ProvidesCoroutineScopeFactory create(
      SingletonComponentModule module) {
    return new SingletonComponentModule_ProvidesCoroutineScopeFactory(module);
  }

  public static CoroutineScope providesCoroutineScope(SingletonComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoroutineScope());
  }
}

/*
 * Exposes the KeyModule marker value as a Factory<Boolean> backed by one shared object. get()
 * boxes the boolean that KeyModule.provide() returns, and create() hands back the holder's single
 * instance.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot;

import dagger.internal.Factory;

public final class TarotDailyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TarotDailyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TarotDailyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create() first reads it. Class initialization
   * runs only once, so every caller receives the same factory.
   */
  private static final class InstanceHolder {
    private static final TarotDailyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TarotDailyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

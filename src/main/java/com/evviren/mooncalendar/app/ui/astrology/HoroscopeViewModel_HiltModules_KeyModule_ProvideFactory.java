/*
 * Supplies the KeyModule flag as a Boolean by delegating to the module's static provide().
 * create() returns one shared instance held in a nested class that is initialized on first access.
 */
package com.evviren.mooncalendar.app.ui.astrology;

import dagger.internal.Factory;

public final class HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HoroscopeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

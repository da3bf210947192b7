/*
 * Supplies the Boolean value for SleepViewModel's key binding by delegating to KeyModule.provide.
 */
package com.evviren.mooncalendar.app.ui.sleep;

import dagger.internal.Factory;

public final class SleepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static SleepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating the single shared, stateless instance until create is first
    // called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SleepViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SleepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SleepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

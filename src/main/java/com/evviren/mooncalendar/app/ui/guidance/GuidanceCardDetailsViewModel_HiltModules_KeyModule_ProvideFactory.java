/*
 * Serves the true value from GuidanceCardDetailsViewModel_HiltModules.KeyModule as a
 * Factory<Boolean>. One shared instance sits in InstanceHolder and is created when that holder is
 * first initialized, so every create call returns it.
 */
package com.evviren.mooncalendar.app.ui.guidance;

import dagger.internal.Factory;

public final class GuidanceCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuidanceCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuidanceCardDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GuidanceCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuidanceCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

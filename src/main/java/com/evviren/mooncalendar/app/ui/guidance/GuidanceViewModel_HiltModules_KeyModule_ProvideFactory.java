/*
 * Serves the true value from GuidanceViewModel_HiltModules.KeyModule as a Factory<Boolean>. One
 * instance is held in InstanceHolder and built when that holder is first initialized, so each
 * create call returns it.
 */
package com.evviren.mooncalendar.app.ui.guidance;

import dagger.internal.Factory;

public final class GuidanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuidanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuidanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GuidanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuidanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
